package com.zalrozo.locale.feature.create_edit_address

import android.view.ViewGroup
import com.zalrozo.locale.session
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.ui.base.R as BaseR
import com.zalrozo.locale.core.navigation.CreateNewAddressScreen
import com.zalrozo.locale.core.navigation.EditExistingAddressScreen
import com.zalrozo.locale.core.navigation.SaveDeliverHereAddressScreen
import com.zalrozo.locale.core.navigation.SelectAddressOnMapScreen
import com.zalrozo.locale.feature.main.cart.order_address.Spot
import com.zalrozo.locale.feature.main.cart.order_address.clickOnTop
import com.zalrozo.locale.feature.main.cart.order_address.signInWithAddresses
import com.zalrozo.locale.feature.main.cart.order_address.topTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class CreateEditAddressTest {
    @get:Rule val app = App()

    private fun field(id: Int) = app.top()!!.requireView().findViewById<EditText>(id)!!

    /** Waits for the editor asked for last, on top of the screens, and returns it. */
    private fun openEditor(): CreateEditAddressFragment {
        app.waitUntil("the address editor") { app.top() is CreateEditAddressFragment }
        return app.top() as CreateEditAddressFragment
    }

    /**
     * A new address at the map centre (the user's place): its delivery area and the geocoded street
     * come from the stand-in, a three-word address is picked from the autosuggestions, and it is saved.
     */
    @Test fun newAddressIsSavedWithItsAreaAndThreeWords() {
        val user = app.signInWithAddresses(at = Spot.Downtown)
        app.goTo(CreateNewAddressScreen)
        val editor = openEditor()
        app.waitUntil("the geocoded street") { field(R.id.streetEditText).text.toString() == "Mohammed Bin Rashid Boulevard" }
        field(R.id.addressNameEditText).setText("Office")
        field(R.id.w3wEditText).setText("lamp.oce")
        app.waitUntil("the three-word suggestions") { "lamp.ocean.table" in app.topTexts() }
        app.clickOnTop("lamp.ocean.table")
        app.clickOnTop("Save address")
        app.waitUntil("the new address") { user.addresses.any { it.fields["name"] == "Office" } }
        val saved = user.addresses.single()
        assertEquals(Spot.Downtown.areaId, saved.areaId)
        assertEquals("lamp.ocean.table", saved.fields["what_3_words"])
        assertEquals("1", saved.fields["street_number"])
        app.waitUntil("the editor to close") { !editor.isAdded }
    }

    /** An address is edited in place: its fields come filled in, the change is saved to it. */
    @Test fun editedAddressIsUpdated() {
        val user = app.signInWithAddresses(Spot.Marina)
        app.goTo(EditExistingAddressScreen(user.addresses[0].id))
        openEditor()
        app.waitUntil("the address's fields") { field(R.id.addressNameEditText).text.toString() == "Marina" }
        field(R.id.addressNameEditText).setText("Home")
        app.clickOnTop("Save address")
        app.waitUntil("the changed name") { user.addresses[0].fields["name"] == "Home" }
        assertEquals(1, user.addresses.size)
        assertEquals(Spot.Marina.areaId, user.addresses[0].areaId)
    }

    /**
     * The address to edit cannot be fetched (its answer cannot be written, so the connection drops):
     * the user is told, and the editor closes rather than save over the address with the default flag off.
     */
    @Test fun failedLoadOfTheEditedAddressIsShownAndClosesTheEditor() {
        val user = app.signInWithAddresses(Spot.Marina, at = Spot.Marina)
        user.addresses[0].fields["latitude"] = Double.NaN
        app.goTo(EditExistingAddressScreen(user.addresses[0].id))
        app.waitUntil("the network error") { toast().contains(app.activity.getString(BaseR.string.network_error)) }
        app.waitUntil("the editor to close") { app.top() !is CreateEditAddressFragment }
    }

    private fun toast(): String = (ShadowToast.getLatestToast()?.view as? ViewGroup)?.let { v ->
        (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<TextView>().joinToString { it.text }
    }.orEmpty()

    /** Saving asks for a known three-word address (or none) and for every field; until then nothing is saved. */
    @Test fun incompleteOrUnknownInputIsNotSaved() {
        val user = app.signInWithAddresses(at = Spot.Downtown)
        app.goTo(CreateNewAddressScreen)
        openEditor()
        app.waitUntil("the geocoded street") { field(R.id.streetEditText).text.isNotEmpty() }
        field(R.id.addressNameEditText).setText("Office")
        field(R.id.w3wEditText).setText("no.such.words")
        val asked = System.nanoTime() + 1_500_000_000L
        app.waitUntil("the (empty) suggestions") { System.nanoTime() > asked }
        app.clickOnTop("Save address")
        assertTrue(toast(), toast().contains("Invalid elnevia address"))

        field(R.id.w3wEditText).setText("")
        field(R.id.addressNameEditText).setText("")
        app.idle(700)
        app.clickOnTop("Save address")
        assertEquals("This field is required", field(R.id.addressNameEditText).error?.toString())
        assertTrue(toast(), toast().contains("Please provide complete information."))
        assertTrue(user.addresses.isEmpty())
    }

    /**
     * Picking a location while signed out: where no area delivers, the nearest store is offered for pickup
     * and chosen; where one does, the location becomes the cart's delivery place.
     */
    @Test fun pickedLocationGoesToTheCartByItsDeliveryArea() {
        val prefs = ApplicationProvider.getApplicationContext<LocaleApplication>().preferencesHelper
        prefs.userLatitude = "24.9"
        prefs.userLongitude = "55.3"
        app.goTo(SelectAddressOnMapScreen)
        openEditor()
        app.waitUntil("the nearest store") { "Marina" in app.topTexts() && "Pick up order" in app.topTexts() }
        app.clickOnTop("Pick up order")
        app.waitUntil("pickup in the cart") { app.session().cart.type == "pickup" && app.session().cart.storeId == Spot.Marina.storeId }
        app.waitUntil("the editor to close") { app.top() !is CreateEditAddressFragment }

        prefs.userLatitude = Spot.Downtown.lat.toString()
        prefs.userLongitude = Spot.Downtown.lng.toString()
        app.goTo(SelectAddressOnMapScreen)
        openEditor()
        app.waitUntil("the served place") { "1, Mohammed Bin Rashid Boulevard" in app.topTexts() }
        app.clickOnTop("Select this location")
        app.waitUntil("delivery in the cart") { app.session().cart.type == "delivery" }
        app.waitUntil("the editor to close") { app.top() !is CreateEditAddressFragment }
    }

    /** After signing in far from any saved address, the main screen offers to save the place; it becomes the cart's. */
    @Test fun deliverHereAddressIsSavedIntoTheCart() {
        val user = app.signInWithAddresses(Spot.Marina, at = Spot.Downtown)
        assertEquals(SaveDeliverHereAddressScreen, app.asked.last())
        openEditor()
        app.waitUntil("the geocoded street") { field(R.id.streetEditText).text.isNotEmpty() }
        field(R.id.addressNameEditText).setText("Here")
        app.clickOnTop("Save address")
        app.waitUntil("the new address in the cart") {
            user.addresses.size == 2 && app.session().cart.addressId == user.addresses[1].id
        }
        assertEquals(Spot.Downtown.areaId, user.addresses[1].areaId)
    }
}
