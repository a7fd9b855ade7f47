/*
 * Tests of the coupon details screen: each signs in a member with the coupon's id, asks for the
 * details screen and waits on its view texts, then taps "Redeem coupon" and checks which screens
 * the app asked for next (app.asked) and what the session cart holds. The refusal case empties the
 * user's wallet between the load and the tap, and the box case goes through the box's product
 * choice, the product screen and the confirmation before the cart.
 */
package com.zalrozo.locale.feature.coupon_details

import com.zalrozo.locale.App
import com.zalrozo.locale.session
import com.zalrozo.locale.lastToast
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.CouponDetailsConfirmationScreen
import com.zalrozo.locale.core.navigation.CouponDetailsScreen
import com.zalrozo.locale.feature.main.wallet.signInMember
import com.zalrozo.locale.feature.main.wallet.viewTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class CouponDetailsTest {
    @get:Rule val app = App()

    /** A wallet coupon's details and terms; applied to the cart, then the cart. */
    @Test fun couponAppliedToCart() {
        app.signInMember(701)
        app.goTo(CouponDetailsScreen(701))
        app.waitUntil("the coupon") { "10% off" in app.viewTexts() }
        app.click("Redeem coupon")
        app.waitUntil("the cart") { CartMainScreen in app.asked }
        assertEquals(listOf(701), app.session().cart.couponIds)
    }

    /** A coupon gone from the wallet is refused with the server's word, and the cart is not opened. */
    @Test fun refusedCouponStays() {
        val user = app.signInMember(702)
        app.goTo(CouponDetailsScreen(702))
        app.waitUntil("the coupon") { "AED 5 off" in app.viewTexts() }
        // The wallet is emptied only after the details have loaded, so the screen still offers the
        // coupon and the refusal comes from the redeem call.
        user.wallet.clear()
        app.click("Redeem coupon")
        app.waitUntil("the refusal") { lastToast() == "This coupon is not in your wallet." }
        // app.asked is checked for any request of the cart, so the cart was never asked for at any
        // point, not just last.
        assertFalse(CartMainScreen in app.asked)
    }

    /** A coupon box: its product chosen (1/1) and added, the box confirmed, then the cart. */
    @Test fun couponBoxChosenAndConfirmed() {
        app.signInMember(706)
        app.goTo(CouponDetailsScreen(706))
        app.waitUntil("the coupon") { "Lunch box deal" in app.viewTexts() }
        app.click("Redeem coupon")
        app.waitUntil("the box's product") { "1/1" in app.viewTexts() && "Garlic Bread" in app.viewTexts() }
        app.click("Garlic Bread")
        app.waitUntil("the product") { app.viewTexts().any { it.startsWith("Add to cart") } }
        // The button's label starts with "Add to cart" and goes on with more text, so its full
        // label is read from the shown texts before clicking.
        app.click(app.viewTexts().first { it.startsWith("Add to cart") })
        app.waitUntil("the confirmation") { CouponDetailsConfirmationScreen(706) in app.asked && "Garlic Bread" in app.viewTexts() }
        app.click("Confirm and add")
        app.waitUntil("the cart") { app.asked.last() == CartMainScreen }
        val cart = app.session().cart
        // Both facts are checked in one pair: the cart holds coupon 706 and a single line of menu
        // item 103, the Garlic Bread chosen in the box.
        assertEquals(listOf(706) to listOf(103), cart.couponIds to cart.lines.map { it.menuItemId })
    }
}
