/*
 * Draws the saved items collapsing toolbar through the design system's DefaultTopContent. It uses
 * the screen's title string and header image, and passes the back callback in as the toolbar
 * option.
 */
package com.zalrozo.locale.features.savedItems

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.locale.feature.main.menu.savedItems.R

internal class SavedMenuItemsTopBarContent(
    private val onBackRequested: () -> Unit
) {
    /**
     * Takes the collapse state from the enclosing collapsable screen and passes it on unchanged.
     * Resources are resolved on each composition, so they follow configuration changes.
     */
    @Composable
    operator fun invoke(properties: CollapsedProperties) {
        DefaultTopContent(
            title = stringResource(R.string.saved_menu_items_title),
            backgroundPainter = painterResource(R.drawable.toolbar_header_saved_items),
            properties = properties,
            toolbarOptions = ToolbarOptions(onBackRequested)
        )
    }
}
