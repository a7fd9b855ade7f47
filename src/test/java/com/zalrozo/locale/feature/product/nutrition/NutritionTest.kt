/*
 * Opens the nutrition screen of item 101, waits for its table, and checks that the item's name
 * shows and that its energy is 620.0.
 */
package com.zalrozo.locale.feature.product.nutrition

import com.zalrozo.locale.App
import com.zalrozo.locale.AppRunner
import com.zalrozo.locale.core.navigation.NutritionScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class NutritionTest {
    @get:Rule val app = App()

    /** The item's nutrition rows, per size (GET /v2/menu_items/{id}/nutrition_rows/). */
    @Test fun nutritionRowsOfTheItem() {
        app.goTo(NutritionScreen(101))
        app.waitUntil("the nutrition table") { "Energy (kcal)" in app.texts() }
        val texts = app.texts()
        
        assertTrue("Margherita" in texts)
        // Reads the value as the text right after its label.
        assertEquals("620.0", texts[texts.indexOf("Energy (kcal)") + 1])
    }
}
