package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.BrandDetailsSearchScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BrandSearchTest {
    @get:Rule val app = App()

    /** A query finds the brand's matching items (POST /v2/brands/{id}/search); one opens its customization. */
    @Test fun queryFindsItems() {
        app.goTo(BrandDetailsSearchScreen(1))
        app.waitUntil("the brand") { "Pizza Lab" in app.texts() }
        // Typed as a user types: the search starts once the query was already changed before a keystroke.
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("m") // the search bar, then the price range
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("ozzarella")
        app.compose.mainClock.advanceTimeBy(1000) // past the 400 ms debounce (the effects run on the test clock)
        app.waitUntil("the results") { "Pepperoni" in app.texts() }
        assertFalse("Garlic Bread" in app.texts())
        app.compose.onNodeWithText("Margherita").performClick()
        assertEquals(ProductCustomizationScreen(101), app.asked.last())
    }
}
