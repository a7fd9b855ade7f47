package com.zalrozo.locale.feature.product.customization

import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromCouponWithMandatoryChoiceScreen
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

    private fun addAndWaitFor(label: String, next: Screen) {
        app.waitUntil("\"$label\"") { app.texts().any { it.startsWith(label) } }
        app.click(app.texts().first { it.startsWith(label) })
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
}
