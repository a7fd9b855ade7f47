/*
 * Renders the body of a selection bottom sheet: a fixed search header with a label and a
 * single-line input, then a scrollable list of selectable actions from
 * SelectionBottomSheetOptions. The search text is owned by the caller, which gets each edit
 * through onSearchChanged and passes the new value back in. Each action supplies its own row
 * content and selection callback.
 */
package com.zalrozo.designSystem.components.selectionBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.icon.Search
import com.zalrozo.designSystem.core.coreComponents.input.InputAction
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.InputStyle
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.designSystem.components.R

/**
 * Composable function that represents the content of a selection bottom sheet.
 *
 * @param searchText The current search text entered by the user.
 * @param onSearchChanged Callback function triggered when the search text changes.
 * @param options The options used to configure and customize the behavior and appearance of the
 * [SelectionBottomSheetContent].
 * @param modifier The [Modifier] to apply to the [SelectionBottomSheetContent].
 */
@Composable
fun SelectionBottomSheetContent(
    searchText: String,
    onSearchChanged: (String) -> Unit,
    options: SelectionBottomSheetOptions,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SearchBox gets a fresh Modifier, so the caller's modifier applies only to the outer
        // Column.
        SearchBox(
            label = options.label,
            onSearchTextChanged = onSearchChanged,
            searchText = searchText,
            modifier = Modifier
        )

        // weight(1f) gives the list the height left after the search box, so the header stays in
        // place while the rows scroll.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
        ) {
            // A divider is drawn above every row, and the last row adds one below. With three
            // actions the list shows four dividers, and with no actions it shows none.
            itemsIndexed(
                items = options.actions
            ) { index, actionItem ->
                HorizontalDivider()
                // The click lambda is remembered per actionItem, so the same instance is reused
                // across recompositions until the item changes.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableSingle(onClick = remember(actionItem) { { actionItem.onSelected() } })
                ) {
                    // The content is called with the Box scope as its receiver, so the action can
                    // align its own views inside the full-width clickable row.
                    actionItem.content(this)
                }
                if (index == options.actions.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Stacks the label above the search input on the light background, with 20dp between them.
 */
@Composable
private fun SearchBox(
    label: String,
    onSearchTextChanged: (String) -> Unit,
    searchText: String,
    modifier: Modifier = Modifier
) {
    // The background is set before the padding, so it also covers the 16dp sides, the 24dp top and
    // the 14dp bottom.
    Column(
        modifier = modifier
            .background(LocaleColor.LightBackground.color)
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp, bottom = 14.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = LocaleColor.MediumGray,
            options = TextOptions(weight = LocaleTextWeight.Bold, size = LocaleTextSize.Regular)
        )

        // The input shows searchText and passes each edit to onSearchTextChanged, so the shown
        // text changes only when the caller supplies the new value.
        TextInput(
            text = searchText,
            onValueChange = onSearchTextChanged,
            hint =
            stringResource(R.string.design_system_components_search_bottom_sheet_search_label),
            options =
            InputOptions(
                style = InputStyle.RoundedFilled,
                trailingAction = InputAction(Search)
            ),
            maxLines = 1
        )
    }
}
