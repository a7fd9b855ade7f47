/*
 * Shows a search screen over one brand's products. A fragment reads a brand id from its arguments,
 * passes it to BrandDetailsSearchViewModel and renders the view model's state with Jetpack
 * Compose. Content holds the query text, the selected value range and a has-modified flag as
 * remembered Compose state. Each user change updates that state and forwards the new value to the
 * view model, whose resultData stream is collected back through collectSearchData. The screen puts
 * a toolbar above a lazy list built by LazyColumnContent and overlays a scroll-to-top button at
 * the bottom end.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.FileSearch
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation
import com.zalrozo.locale.feature.main.brands.details.search.BrandDetailsSearchViewModel.BrandDetailsSearchPresentation
import com.zalrozo.locale.feature.main.brands.details.search.di.BrandDetailsSearchComponent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Hosts the screen. The brand id is read once, in onAttach, and the fragment pops itself when no
 * arguments bundle is set.
 */
class BrandDetailsSearchFragment : ComposeFragment() {
    /**
     * Yields null only when no arguments bundle is set. Bundle.getInt returns 0 for an absent key,
     * so a bundle without BrandIdKey gives 0 rather than null.
     */
    private fun getBrandId(): Int? {
        return arguments?.getInt(BrandIdKey)
    }

    internal val viewModel: BrandDetailsSearchViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs the component's inject with this fragment in scope. It comes before initOrPop, so
        // the view model is first touched after injection has run.
        with(BrandDetailsSearchComponent) { inject() }

        initOrPop()
    }

    @Composable
    override fun Content() {
        val viewState = viewModel.state.collectDataAsState()
        // Range, query and the modified flag use remember, not rememberSaveable. They go back to
        // ValueRange, an empty string and false whenever Content leaves composition.
        val range = remember { mutableStateOf(BrandDetailsSearchViewModel.ValueRange) }
        val query = remember { mutableStateOf("") }
        // Starts false and is only ever set to true, through updateInitialState.
        val hasModifiedQuery = remember { mutableStateOf(false) }

        with(viewModel) {
            // Keyed on Unit, so collection starts once per entry into composition. collectLatest
            // cancels the handling of an older emission as soon as a newer one arrives.
            LaunchedEffect(Unit) {
                resultData.collectLatest {
                    collectSearchData(
                        data = it,
                        fragment = this@BrandDetailsSearchFragment,
                        hasModifiedQuery = hasModifiedQuery
                    )
                }
            }

            // Both change callbacks call updateInitialState before storing the new value, so it
            // judges the previous state. From the empty query and ValueRange, typing "a" leaves
            // hasModifiedQuery false, and the next keystroke, seen against "a", sets it true.
            // Resetting the range skips this check.
            BrandDetailsSearchScreen(
                presentation = viewState.value!!,
                query = query.value,
                hasModifiedQuery = hasModifiedQuery.value,
                onQueryChanged = { value ->
                    updateInitialState(range = range, query = query, hasModified = hasModifiedQuery)
                    query.value = value
                    onQueryChanged(value)
                },
                onRangeChanged = {
                    updateInitialState(range = range, query = query, hasModified = hasModifiedQuery)
                    range.value = it
                    onBoundariesChanged(range.value)
                },
                currentRange = range.value,
                onBackRequested = ::popBackStack,
                onRangeResetRequested = {
                    range.value = BrandDetailsSearchViewModel.ValueRange
                    onBoundariesChanged(range.value)
                },
                onNutritionClicked = {},
                onProductSelected = { presentation ->
                    if (presentation.canOrder && !presentation.isOutOfStock) {
                        // Only products that can be ordered and are in stock reach
                        // startProductCustomizationScreen, which receives their menuItemId.
                        startProductCustomizationScreen(presentation.menuItemId)
                    } else {
                        // Any other product shows the temporarily-unavailable message taken from
                        // the brand-details core module's strings.
                        this@BrandDetailsSearchFragment.showInfo(
                            getString(com.zalrozo.locale.feature.main.brands.details.core.R.string.brand_details_item_temporarily_unavailable_menu_item)
                        )
                    }
                }
            )
        }
    }

    /**
     * Sets hasModified once the state before a change differs from the starting point, meaning the
     * range is not ValueRange or the query has non-whitespace text. It never sets the flag back to
     * false.
     */
    private fun updateInitialState(
        range: MutableState<LongRange>,
        query: MutableState<String>,
        hasModified: MutableState<Boolean>
    ) {
        // isBlank counts a query of only spaces as initial, so "  " still leaves the flag
        // unchanged.
        val isInitial = range.value == BrandDetailsSearchViewModel.ValueRange && query.value.isBlank()
        if (!hasModified.value && !isInitial) {
            hasModified.value = true
        }
    }

    @Composable
    private fun BrandDetailsSearchScreen(
        presentation: BrandDetailsSearchPresentation,
        query: String,
        hasModifiedQuery: Boolean,
        onQueryChanged: (String) -> Unit,
        onRangeChanged: (LongRange) -> Unit,
        currentRange: LongRange,
        onBackRequested: () -> Unit,
        onRangeResetRequested: () -> Unit,
        onNutritionClicked: () -> Unit,
        onProductSelected: (ProductItemPresentation) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The same list state drives the LazyColumn, the scroll-to-top button and the focus effect
        // below.
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // derivedStateOf recomposes readers only when the boolean flips, not on every change of
        // the first visible index. It turns true once the first row has scrolled fully out of
        // view.
        val showScrollBackToTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
        val focusRequester = remember { FocusRequester() }

        // Asks for focus once, on first composition, after the list has laid out its rows: the
        // requester is attached inside searchResults.
        LaunchedEffect(Unit) { snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }; focusRequester.requestFocus() }

        // The toolbar sits on top, and the result area fills the remaining height.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A top padding of 20dp plus 16dp on every side gives 36dp above the toolbar content
            // and 16dp on the other edges.
            Toolbar(
                onBackRequested = onBackRequested,
                presentation = presentation,
                modifier = Modifier
                    .background(LocaleColor.White.color)
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(16.dp)
            )
            // The Box lets the button overlay the list. Children draw in order, so the button,
            // added second, sits above the rows.
            Box(
                modifier = Modifier
                    .background(LocaleColor.LightBackground.color)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    searchResults(
                        presentation = presentation,
                        query = query,
                        hasModifiedQuery = hasModifiedQuery,
                        focusRequester = focusRequester,
                        range = currentRange,
                        onQueryChanged = onQueryChanged,
                        onRangeChanged = onRangeChanged,
                        onRangeResetRequested = onRangeResetRequested,
                        onNutritionClicked = onNutritionClicked,
                        onProductSelected = onProductSelected
                    )
                }
                // Animates whenever showScrollBackToTop flips, placed 20dp in from the bottom and
                // end edges.
                AnimatedContent(
                    targetState = showScrollBackToTop,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = 20.dp, end = 20.dp),
                    label = "scroll-to-top-animation"
                ) {
                    // Receives the same list state that the LazyColumn uses, together with this
                    // composable's coroutine scope.
                    ScrollToTopButton(scope, listState)
                }
            }
        }
    }

    /**
     * Places the back chevron at the start edge and the brand name at the center of one Box, so
     * the title stays centered whatever the icon's width.
     */
    @Composable
    private fun Toolbar(
        onBackRequested: () -> Unit,
        presentation: BrandDetailsSearchPresentation,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Icon
            Icon(
                icon = ChevronLeft,
                modifier = Modifier
                    .clickableIcon { onBackRequested() }
                    .align(Alignment.CenterStart),
                config = defaultIconConfig(
                    ChevronLeft,
                    LocaleColor.DarkGray
                )
            )
            // Title
            AnimatedContent(
                targetState = presentation.brandData.name,
                modifier = Modifier.align(Alignment.Center),
                label = presentation.brandData.name
            ) {
                // Renders the animated target value, the brand name, with default text options.
                // The transition runs whenever brandData.name changes.
                Text(text = it)
            }
        }
    }

    /**
     * Passes every value and callback to LazyColumnContent and invokes the result with this
     * LazyListScope as receiver, so all list rows come from that call. dirty is always 0 from
     * here.
     */
    private fun LazyListScope.searchResults(
        presentation: BrandDetailsSearchPresentation,
        query: String,
        hasModifiedQuery: Boolean,
        focusRequester: FocusRequester,
        range: LongRange,
        onQueryChanged: (String) -> Unit,
        onRangeChanged: (LongRange) -> Unit,
        onRangeResetRequested: () -> Unit,
        onNutritionClicked: () -> Unit,
        onProductSelected: (ProductItemPresentation) -> Unit
    ) = LazyColumnContent(
        presentation = presentation,
        query = query,
        onQueryChanged = onQueryChanged,
        searchBarFocusRequester = focusRequester,
        dirty = 0,
        currentRange = range,
        onRangeChanged = onRangeChanged,
        onRangeResetRequested = onRangeResetRequested,
        hasModifiedQuery = hasModifiedQuery,
        onNutritionClicked = onNutritionClicked,
        onProductSelected = onProductSelected,
        fragment = this@BrandDetailsSearchFragment
    ).invoke(this)

    /**
     * Stacks a 50dp search icon and a message, 16dp apart and centered horizontally.
     */
    @Composable
    fun EmptyStateComponent(
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The background is applied before the padding, so the white shape covers the padded
            // area: 50 + 2×42 = 134dp wide and 50 + 2×36 = 122dp tall.
            Icon(
                icon = FileSearch,
                modifier = Modifier
                    .background(
                        color = LocaleColor.White.color,
                        shape = CircleShape
                    )
                    .padding(
                        horizontal = 42.dp,
                        vertical = 36.dp
                    ),
                size = DpSize(50.dp),
                config = defaultIconConfig(
                    FileSearch,
                    LocaleColor.Red
                )
            )
            // This unqualified R resolves to the search package's own resource class, unlike the
            // brand-details core R used for the unavailable message.
            Text(
                text = stringResource(R.string.brand_details_search_empty_state_message),
                color = LocaleColor.DarkGray,
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Semi
                )
            )
        }
    }

    /**
     * Initializes the view model with the brand id, or leaves the screen through popBackStack when
     * getBrandId gives null.
     */
    private fun initOrPop() {
        getBrandId()?.let { viewModel.initializeWithId(it) } ?: popBackStack()
    }

    companion object {
        /**
         * newInstance writes this key and getBrandId reads it, so both must use the same constant.
         */
        const val BrandIdKey = "brand-id-key"

        /**
         * Builds the fragment with its brand id in the arguments bundle. The system restores that
         * bundle when it recreates the fragment, so getBrandId can read the id again after
         * recreation.
         */
        fun newInstance(brandId: Int): BrandDetailsSearchFragment{
            val bundle = Bundle()
            bundle.putInt(BrandIdKey, brandId)
            return BrandDetailsSearchFragment().apply {
                arguments = bundle
            }
        }
    }
}
