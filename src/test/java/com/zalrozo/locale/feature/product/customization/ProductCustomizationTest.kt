package com.zalrozo.locale.feature.product.customization

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromCouponWithMandatoryChoiceScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromSuggestedProductsScreen
import com.zalrozo.locale.core.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class ProductCustomizationTest {
    @get:Rule val app = App()

    private val context get() = ApplicationProvider.getApplicationContext<LocaleApplication>()
    private val cart get() = app.backend.state.sessions.getValue(context.preferencesHelper.accessToken!!).cart

    /** Taps the top screen's button whose text starts with [label] (the screens beneath have one too). */
    private fun addAndWaitFor(label: String, next: Screen) {
        fun buttons(v: View): List<TextView> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.takeIf { it.isShown && it.text.startsWith(label) })
        app.waitUntil("\"$label\" " + app.texts()) { buttons(app.top()!!.requireView()).isNotEmpty() }
        generateSequence<View>(buttons(app.top()!!.requireView()).first()) { it.parent as? View }.first { it.isClickable }.performClick()
        app.waitUntil("$next") { app.asked.last() == next }
    }

    /** J12: a coupon with a mandatory choice: the choice is required before adding, then the line goes to the cart. */
    @Test fun couponWithMandatoryChoice() {
        app.goTo(ProductCustomizationFromCouponWithMandatoryChoiceScreen(111, 901, "Bowl deal", ""))
        app.waitUntil("the choices") { "Tofu" in app.texts() }
        assertFalse(app.texts().any { it.startsWith("Add to cart") })
        app.click("Tofu")
        addAndWaitFor("Add to cart (38.00 Dhs)", CartMainScreen)
        assertEquals(listOf(262), cart.lines.single().ingredients.map { it.id })
    }

    /** A suggested product (a coupon's), once added, goes to the cart (the coupon box's launch: CouponDetailsTest). */
    @Test fun suggestedProductGoesToCart() {
        app.goTo(ProductCustomizationFromSuggestedProductsScreen(103, "Box", "", 304))
        addAndWaitFor("Add to cart", CartMainScreen)
        assertEquals(listOf(103), cart.lines.map { it.menuItemId }.distinct())
    }
}
