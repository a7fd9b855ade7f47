/*
 * Shows a full-screen map with a horizontal pager of store cards drawn over its bottom edge.
 * Content collects the view model's state and passes the same store list to the map and to the
 * pager. Each pager page renders one StorePresentation as a white card. The card holds the name
 * with an open or closed badge, an address row, a phone row when there is a phone, and two
 * buttons. The view model is built by viewModelFactory, and inject() runs in onAttach before
 * Content can first read viewModel.
 */
package com.zalrozo.locale.feature.stores.carousel

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.maps.android.compose.GoogleMap
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.LocationArrow
import com.zalrozo.designSystem.core.coreComponents.icon.PhoneFlip
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.stores.carousel.di.inject
import com.zalrozo.locale.feature.stores.carousel.viewmodel.StoresCarouselViewModel
import io.ktor.util.toUpperCasePreservingASCIIRules

class StoresCarouselFragment : ComposeFragment() {
    /**
     * Lazy delegate: the factory is only read on first access to viewModel, which happens in
     * Content, after onAttach has called inject().
     */
    private val viewModel: StoresCarouselViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Called before super.onAttach, so injection has already run by the time the superclass's
        // attach logic runs and before the view model is first created.
        inject()
        super.onAttach(context)
    }

    @Composable
    override fun Content() {
        // The collected value can be null, for example before the first emission. The orEmpty
        // calls below then give an empty list, so the map still shows and the pager has zero
        // pages.
        val state = collectDataAsState(viewModel.state)
        // Children are drawn in order, so the pager lies on top of the full-size map. BottomCenter
        // pins the pager to the bottom of the screen.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            MapWithStoresPin(state.value?.stores.orEmpty())
            StoresHorizontalPager(state.value?.stores.orEmpty())
        }
    }

    @Composable
    private fun MapWithStoresPin(stores: List<StorePresentation>) {
        GoogleMap(modifier = Modifier.fillMaxSize())
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun StoresHorizontalPager(stores: List<StorePresentation>) {
        // The page count lambda reads stores.size, so the pager follows the list length when it
        // recomposes. The -0.5 offset starts page 0 shifted by half a page, which is the lower end
        // of the range the pager accepts.
        val state = rememberPagerState(initialPage = 0, initialPageOffsetFraction = -.5f) { stores.size }
        HorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(24.dp)
        ) {
            // it is the page index in 0 until stores.size, so indexing the list stays in range.
            HorizontalListItem(stores[it])
        }
    }

    @Composable
    private fun HorizontalListItem(presentation: StorePresentation) {
        // Padding comes before background, so the 8dp horizontal gap stays outside the white
        // rounded card. Together with the pager's 24dp content padding, this leaves space between
        // neighbouring cards.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                StoreNameAndState(presentation)
                HorizontalListItemInnerData(
                    stringResource(R.string.address),
                    presentation.address,
                    LocationArrow
                )
                // The phone row is left out entirely when phone is null. No empty row or
                // placeholder takes its place.
                presentation.phone?.let {
                    HorizontalListItemInnerData(stringResource(R.string.phone), it, PhoneFlip)
                }
                StoreItemButtons()
            }
        }
    }

    @Composable
    private fun StoreNameAndState(presentation: StorePresentation) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                presentation.name,
                modifier = Modifier.padding(bottom = 8.dp),
                color = LocaleColor.MediumGray,
                options = TextOptions(LocaleTextSize.XLarge, LocaleTextWeight.Bold)
            )
            // Modifier order matters here. The white background covers the whole Box, then the
            // 24dp bottom padding shrinks the area, and the magenta border is drawn only around
            // the inner badge. This leaves white space under the badge.
            Box(
                modifier = Modifier.background(Color.White)
                    .padding(bottom = 24.dp)
                    .border(2.dp, LocaleColor.Magenta.color, RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // isOpen alone chooses between the two status strings.
                val text = if (presentation.isOpen) {
                    stringResource(R.string.currently_open)
                } else {
                    stringResource(R.string.currently_closed)
                }
                Text(
                    text,
                    modifier = Modifier.padding(6.dp),
                    color = LocaleColor.Magenta,
                    options = TextOptions(LocaleTextSize.XSmall, LocaleTextWeight.Semi)
                )
            }
        }
    }

    /**
     * Shared by the address and phone rows: an uppercased title over the details text, with an
     * icon tile on the right.
     */
    @Composable
    private fun HorizontalListItemInnerData(
        title: String,
        details: String,
        icon: LocaleIcon
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the icon. Long details
            // therefore wrap instead of pushing the icon off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is uppercased with ASCII rules, not the device locale's rules. A
                // lowercase i therefore always becomes I.
                Text(
                    title.toUpperCasePreservingASCIIRules(),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = LocaleColor.LightGray,
                    options = TextOptions(LocaleTextSize.Small, LocaleTextWeight.Bold)
                )
                Text(
                    details,
                    modifier = Modifier.padding(end = 24.dp, bottom = 16.dp),
                    options = TextOptions(LocaleTextSize.Small, LocaleTextWeight.Semi)
                )
            }
            // The background is applied before the padding, so the icon sits 12dp inside its
            // rounded 8dp tile.
            Icon(
                icon,
                modifier = Modifier.background(
                    LocaleColor.ActionIconBgr.color,
                    RoundedCornerShape(8.dp)
                )
                    .padding(12.dp)
            )
        }
    }

    @Composable
    private fun StoreItemButtons() {
        // Both buttons fill the card width and are stacked, with a 12dp gap under the first one.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Button(
                text = stringResource(R.string.show_details),
                onClick = { },
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                variant = ButtonVariant.ActionIconBgr
            )
            Button(
                text = stringResource(R.string.select),
                onClick = { },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    companion object {
        /**
         * Creates the fragment. The public no-argument constructor lets the fragment manager recreate it.
         */
        fun newInstance(): StoresCarouselFragment =
            StoresCarouselFragment()
    }
}
