/*
 * Shows one brand's menu as a collapsible screen: a header with hero image, logo and tag chips
 * sits over a product list grouped into tag sections, with a disclaimer dialog and a not-available
 * dialog drawn from the same state. Arguments built by newInstance seed the view model in
 * onAttach. Event-bus subscriptions made in onCreate feed joystick swipes and address or logout
 * changes back into the view model. Content collects the view model's state flows and passes them
 * down through TabScreenContent, BrandDetailsScreen and HeaderContent. The fragment keeps only UI
 * state such as the disclaimer flag, the list scroll position and the tag shown as current; screen
 * changes go through the view model's start methods.
 */
package com.zalrozo.locale.features.brands.details

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.core.ui.composeIntegration.viewModel.ActionState
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.components.collapsableScreen.core.CoreCollapsable
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronUp
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.repository.UpdateUserSelectedAddressEvent
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.eventBus.BrandsJoyStickSwipedLeft
import com.zalrozo.locale.core.ui.base.eventBus.BrandsJoyStickSwipedRight
import com.zalrozo.locale.core.ui.base.eventBus.UserLogoutEvent
import com.zalrozo.locale.core.ui.base.eventBus.UserSelectedLocationOnLogoutStateAddressEvent
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation
import com.zalrozo.locale.feature.main.brands.details.core.models.Tag
import com.zalrozo.locale.features.brands.details.BrandDetailsViewModel.BrandDetailsPresentation
import com.zalrozo.locale.features.brands.details.BrandDetailsViewModel.BrandNotAvailablePresentation
import com.zalrozo.locale.features.brands.details.BrandDetailsViewModel.OrderLocationPresentation
import com.zalrozo.locale.features.brands.details.components.TagChips
import com.zalrozo.locale.features.brands.details.di.BrandDetailsComponent
import kotlinx.coroutines.launch
import me.kosert.flowbus.EventsReceiver
import me.kosert.flowbus.bindLifecycle

class BrandDetailsFragment : ComposeFragment() {

    /**
     * Built lazily on first use in onCreate, where bindLifecycle ties its subscriptions to this
     * fragment's lifecycle.
     */
    private val receiver: EventsReceiver by lazy { EventsReceiver() }

    internal val viewModel: BrandDetailsViewModel by viewModel()

    /**
     * Injection runs before viewModel is first read. Both happen in onAttach, so the brand
     * presentation is already requested by the time onCreate and Content run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(BrandDetailsComponent) { inject() }
        // Passes both the id and the slug from the arguments. A fragment made by newInstance
        // without a brandId carries -1 here, not null.
        viewModel.setPresentationForBrand(
            id = getInitialBrandId(),
            brandSlug = getInitialBrandSlug(),
        )

        // The flag comes from the arguments and is false when there are no arguments, so the
        // address screen opens only when a caller asked for it.
        if (getShouldOpenAddressSelection()) {
            viewModel.startOrderAddressScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each subscription only forwards to the fragment or the view model. Both joystick
        // directions share handleJoystickSwipe, and both address events trigger the same location
        // refresh.
        receiver.bindLifecycle(this).apply {
            subscribeTo(BrandsJoyStickSwipedRight::class.java, false) {
                handleJoystickSwipe(forward = true)
            }
            subscribeTo(BrandsJoyStickSwipedLeft::class.java, false) {
                handleJoystickSwipe(forward = false)
            }
            subscribeTo(UpdateUserSelectedAddressEvent::class.java, false) {
                viewModel.updateOrderLocation()
            }
            subscribeTo(UserSelectedLocationOnLogoutStateAddressEvent::class.java, false) {
                viewModel.updateOrderLocation()
            }
            // Logout resets the order location to its default instead of re-reading the user's
            // selection.
            subscribeTo(UserLogoutEvent::class.java, false) {
                viewModel.updateOrderLocationToDefault()
            }
        }
    }

    /**
     * The category and product slug getters read arguments written by newInstance and return null
     * when there are no arguments.
     */
    private fun getInitialCategorySlug(): String? = arguments?.getString(CATEGORY_SLUG_KEY)
    private fun getInitialProductSlug(): String? = arguments?.getString(PRODUCT_SLUG_KEY)
    private fun getInitialBrandSlug(): String? = arguments?.getString(BRAND_SLUG_KEY)
    /**
     * getOrFalse turns the null from missing arguments into false.
     */
    private fun getShouldOpenAddressSelection(): Boolean = arguments?.getBoolean(ADDRESS_SELECTION_KEY).getOrFalse()
    /**
     * Returns null only when there are no arguments at all; a null brandId passed to newInstance
     * arrives as -1.
     */
    private fun getInitialBrandId(): Int? = arguments?.getInt(BRAND_ID_KEY)

    /**
     * Moves to the neighbouring brand in brandsIds and wraps around at both ends. For example,
     * with brandsIds [4, 7, 9] and current id 9, forward gives index 2, which is lastIndex, so the
     * result is 4. Backward from 4 gives index 0, so the result is 9.
     */
    private fun handleJoystickSwipe(forward: Boolean) {
        val viewModelState = viewModel.currentData
        // The index is -1 when the current id is not in the list. Forward then falls to the second
        // branch and picks element 0; backward goes to the last element.
        val currentIndex = viewModelState.brandsIds.indexOf(viewModelState.details.id)
        // With an empty list, lastIndex and indexOf are both -1, so forward takes this branch and
        // firstOrNull yields null. Backward yields null through lastOrNull.
        val newId = if (forward && currentIndex == viewModelState.brandsIds.lastIndex) {
            viewModelState.brandsIds.firstOrNull()
        } else if (forward) {
            viewModelState.brandsIds[currentIndex + 1]
        } else if (currentIndex <= 0) {
            viewModelState.brandsIds.lastOrNull()
        } else {
            viewModelState.brandsIds[currentIndex - 1]
        }

        // A null result means an empty list. A result of -1 is the value newInstance stores for a
        // missing brand id, so neither one triggers a change.
        val hasNewId = newId != null && newId != -1

        if (hasNewId) {
            viewModel.setPresentationForBrand(id = newId)
        }
    }

    @Composable
    override fun Content() {
        // The non-null assertion makes this screen require collected data before it can compose.
        val state = viewModel.state.collectDataAsState().value!!
        // Local to the composition: set from the current details' disclaimer and cleared when the
        // user agrees.
        var showDisclaimer by remember { mutableStateOf(false) }
        val brandNotAvailableState by viewModel.brandNotAvailableState.collectAsState()
        val orderLocationState by viewModel.orderLocationState.collectAsState()
        val navigator = LocalBottomSheetNavigator.current

        // Recomputed only when the details object changes, so switching brands re-evaluates
        // whether a disclaimer exists.
        val disclaimer = remember(state.details) { state.details.disclaimer }
        // Animates between 0 dp and 12 dp as the disclaimer flag flips.
        val blur by animateDpAsState(
            targetValue = remember(showDisclaimer) { if (showDisclaimer) 12.dp else 0.dp },
            label = "blur-animation",
        )

        // Runs again each time the details change. A brand with a disclaimer always shows the
        // dialog again, even if the user agreed on an earlier brand; a brand without one hides it.
        LaunchedEffect(key1 = state.details) {
            val mayBeDisclaimer = disclaimer

            if (mayBeDisclaimer == null) {
                showDisclaimer = false
                return@LaunchedEffect
            }

            showDisclaimer = true
        }

        // Keyed on Unit, so the back handler is registered once when Content enters composition.
        // Back then opens the main screen instead of the default back behaviour.
        LaunchedEffect(key1 = Unit) {
            setOnBackPressed { viewModel.startMainScreen() }
        }

        // The animated blur applies only while the flag is true.
        val modifier = Modifier.modifyIfTrue(predicate = showDisclaimer) { blur(blur) }

        TabScreenContent(
            presentation = state,
            orderLocationContent = orderLocationState,
            modifier = modifier,
        )
        // Agreeing only clears the local flag. Nothing is sent to the view model, so the next
        // details change can show the disclaimer again.
        HandleDisclaimerDialog(
            presentation = state,
            shouldShowDisclaimer = showDisclaimer,
        ) { showDisclaimer = false }
        // Visibility is driven only by brandNotAvailableState.isBrandNotAvailable; the
        // presentation argument is not read inside.
        HandleNotAvailableInYourLocaleDialog(
            presentation = state,
            brandNotAvailablePresentation = brandNotAvailableState,
        )
    }

    @Composable
    private fun TabScreenContent(
        presentation: BrandDetailsPresentation,
        orderLocationContent: OrderLocationPresentation,
        modifier: Modifier = Modifier,
    ) {
        val navigator = LocalBottomSheetNavigator.current

        // Any change to the presentation, including a brand switch from a joystick swipe,
        // cross-fades the whole screen. The content lambda renders the state being shown,
        // pagerState, not always the newest one.
        AnimatedContent(
            targetState = presentation,
            modifier = modifier,
            transitionSpec = { ContentTransform(fadeIn(), fadeOut()) },
            label = "brand-details-pager",
        ) { pagerState ->
            BrandDetailsScreen(
                presentation = pagerState,
                orderLocation = orderLocationContent,
                onNutritionClicked = { product ->
                    viewModel.startNutritionScreen(product.menuItemId)
                },
                onProductSelected = { product ->
                    ProductItemClickListener(this@BrandDetailsFragment)(product)
                },
                onSearchRequested = viewModel::startSearchScreen,
                onLoginRequested = {
                    ShowLoginSheetAction(navigator, this@BrandDetailsFragment)()
                },
                onMenuActionClicked = viewModel::startSideMenuScreen,
                onOrderLocationSelectorClicked = {
                    viewModel.startOrderAddressScreen()
                },
                onBackRequested = viewModel::startMainScreen,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    @Composable
    private fun HandleDisclaimerDialog(
        presentation: BrandDetailsPresentation,
        shouldShowDisclaimer: Boolean,
        onDisclaimerAgreed: () -> Unit,
    ) {
        // The target colour never changes, so the animation always settles on dark gray at 70
        // percent alpha.
        val disclaimerBackgroundColor by animateColorAsState(
            targetValue = LocaleColor.DarkGray.color.copy(alpha = 0.7f),
            label = "disclaimer-background-color-animation",
        )

        // Fades the dialog in and out as the flag changes. The false branch emits nothing.
        AnimatedContent(
            targetState = shouldShowDisclaimer,
            label = "disclaimer-animation",
        ) { shouldShow ->
            when (shouldShow) {
                true -> {
                    // Nothing is drawn while the details have no disclaimer, which can happen
                    // briefly before the effect above hides the dialog.
                    val disclaimer = presentation.details.disclaimer ?: return@AnimatedContent

                    DisclaimerDialog(
                        backgroundColor = disclaimerBackgroundColor,
                        termsPolicy = disclaimer,
                        logo = presentation.details.logoUrl,
                        color = presentation.details.primaryColor,
                        onAgree = onDisclaimerAgreed,
                        onCancel = {
                            requireActivity().finish()
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                false -> Unit
            }
        }
    }

    @Composable
    private fun HandleNotAvailableInYourLocaleDialog(
        presentation: BrandDetailsPresentation,
        brandNotAvailablePresentation: BrandNotAvailablePresentation,
    ) {
        val notAvailableInYourLocaleBackgroundColor by animateColorAsState(
            targetValue = LocaleColor.DarkGray.color.copy(alpha = 0.7f),
            label = "not-available-in-your-locale-color-animation",
        )

        // Both buttons of this dialog finish the activity, so there is no path back into a brand
        // marked unavailable.
        AnimatedContent(
            targetState = brandNotAvailablePresentation.isBrandNotAvailable,
            label = "not-available-in-your-locale-animation",
        ) { shouldShow ->
            when (shouldShow) {
                true -> {
                    NotAvailableInYourLocaleDialog(
                        backgroundColor = notAvailableInYourLocaleBackgroundColor,
                        onOk = {
                            requireActivity().finish()
                        },
                        onCancel = {
                            requireActivity().finish()
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                false -> Unit
            }
        }
    }

    @Composable
    private fun BrandDetailsScreen(
        presentation: BrandDetailsPresentation,
        orderLocation: OrderLocationPresentation,
        onNutritionClicked: (product: ProductItemPresentation) -> Unit,
        onProductSelected: (product: ProductItemPresentation) -> Unit,
        onSearchRequested: () -> Unit,
        onLoginRequested: () -> Unit,
        onMenuActionClicked: () -> Unit,
        onOrderLocationSelectorClicked: () -> Unit,
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val listState = rememberLazyListState()
        // Arguments 0.12f and 0.5f are passed to the collapsing layout. The resulting
        // collapsedPercentage and expandedPercentage drive the alpha and visibility below.
        val collapsableScreenProperties = CollapsedProperties.rememberCollapsedProperties(0.12f, 0.5f)
        val scope = rememberCoroutineScope()

        // Section order follows the map's key iteration order, so tag chips and list sections stay
        // in the same order.
        val tags = remember(presentation.contentSections.keys) { presentation.contentSections.keys.toList() }
        val products = remember(presentation.contentSections.values) { presentation.contentSections.values.flatten() }
        // Maps each tag to the index of its section's first product in the flattened list. For
        // example, sections {A: [p1, p2], B: [p3]} give products [p1, p2, p3] and a map {A: 0, B:
        // 2}. An empty section maps to -1 because indexOf(null) finds nothing. indexOf returns the
        // first match, so a product repeated in an earlier section gives that earlier index.
        val sectionMap = remember(presentation.contentSections) {
            tags.associateWith { section ->
                val sectionProducts = presentation.contentSections[section]
                products.indexOf(sectionProducts?.firstOrNull())
            }
        }
        val sectionTags = remember(sectionMap) { sectionMap.keys }
        val sectionStartIndexes = remember(sectionMap) { sectionMap.values }

        // Resets to the first tag whenever the set of section keys changes, as on a brand switch.
        var topTag by remember(presentation.contentSections.keys) {
            mutableStateOf(presentation.contentSections.keys.firstOrNull())
        }
        // Turns the scroll position into composable state so the effect below reruns on every
        // change of the first visible item.
        val firstVisibleItem by snapshotFlow { listState.firstVisibleItemIndex }
            .collectAsState(initial = 0)

        // Updates the highlighted tag from scrolling. Moving forward happens only when the first
        // visible index exactly equals a section start. Moving backward happens one tag at a time
        // when the index drops above the current tag's start. For example, with {A: 0, B: 2, C: 5}
        // and topTag C, scrolling to index 4 finds no exact match, and 4 < 5 sets topTag to B.
        LaunchedEffect(key1 = firstVisibleItem) {
            val tag = sectionMap.entries.find { it.value == firstVisibleItem }

            if (tag != null && topTag != tag.key) {
                topTag = tag.key
                return@LaunchedEffect
            }

            val previousTopIndex = tags.indexOf(topTag)

            // A null topTag, or a tag missing from sectionMap, stops here and leaves the highlight
            // unchanged.
            val topTagValue = sectionMap[topTag] ?: return@LaunchedEffect
            val isFirstVisible = firstVisibleItem < topTagValue

            if (isFirstVisible) {
                // From the first tag, index 0 minus 1 yields null, which clears the highlight.
                topTag = tags.getOrNull(previousTopIndex - 1)
            }
        }

        // Launched in the remembered scope so a chip click can call the suspending scroll.
        fun scrollToTag(tag: Tag) {
            scope.launch {
                // Empty sections (-1) and unknown tags (null) are ignored, so clicking them does
                // not scroll.
                val index = sectionMap[tag].takeIf { it != -1 } ?: return@launch
                // Jumps without animation to the item one past the section's start index.
                listState.scrollToItem(index + 1)
            }
        }

        Box(
            modifier = modifier,
            contentAlignment = Alignment.BottomStart,
        ) {
            CoreCollapsable(
                topContent = {
                    HeaderContent(
                        presentation = presentation,
                        orderLocation = orderLocation,
                        properties = collapsableScreenProperties,
                        tags = tags,
                        currentSelectedTag = topTag,
                        onTagSelected = { value -> scrollToTag(value) },
                        onLoginRequested = onLoginRequested,
                        onMenuActionClicked = onMenuActionClicked,
                        onOrderLocationSelectorClicked = onOrderLocationSelectorClicked,
                        onBackRequested = onBackRequested,
                        modifier = Modifier.fillMaxSize(),
                    )
                },
                content = {
                    brandDetailsProducts(
                        products = products,
                        presentation = presentation,
                        sectionTags = sectionTags,
                        sectionStartIndexes = sectionStartIndexes,
                        onSearchRequested = onSearchRequested,
                        onNutritionClicked = onNutritionClicked,
                        onProductSelected = onProductSelected,
                    )
                },
                modifier = Modifier.fillMaxSize(),
                contentModifier = Modifier.background(LocaleColor.White.color),
                lazyListState = listState,
                collapsedProperties = collapsableScreenProperties,
            )

            // Its alpha follows collapsedPercentage, so the button fades in as the header
            // collapses and is invisible while the header is fully expanded.
            Box(
                modifier = Modifier
                    .padding(end = 16.dp, bottom = 64.dp)
                    .alpha(collapsableScreenProperties.collapsedPercentage)
                    .align(Alignment.BottomEnd)
                    .clickable {
                        viewModel.startCurrentBrandDetails()
                    },
            ) {
                Icon(
                    icon = ChevronUp,
                    config = ChevronUp.defaultIconConfig(color = LocaleColor.White),
                    modifier = Modifier
                        .background(LocaleColor.Red.color, RoundedCornerShape(8.dp))
                        .padding(12.dp),
                )
            }

            // This second chip row also fades in with collapsedPercentage. It takes over from the
            // chips inside the header, which disappear once expandedPercentage reaches 0.
            TagChips(
                primaryBrandColor = presentation.details.primaryColor,
                tags = tags,
                currentSelectedTag = topTag,
                onTagSelected = { value -> scrollToTag(value) },
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .alpha(collapsableScreenProperties.collapsedPercentage)
                    .align(Alignment.BottomStart),
            )
        }
    }

    @Composable
    private fun HeaderContent(
        presentation: BrandDetailsPresentation,
        orderLocation: OrderLocationPresentation,
        properties: CollapsedProperties,
        tags: List<Tag>,
        currentSelectedTag: Tag?,
        onTagSelected: (tag: Tag) -> Unit,
        onLoginRequested: () -> Unit,
        onMenuActionClicked: () -> Unit,
        onOrderLocationSelectorClicked: () -> Unit,
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current
        // topContentHeight is converted with the current density into dp and recomputed only when
        // that height changes.
        val screenHeight = remember(properties.topContentHeight) { with(density) { properties.topContentHeight.toDp() } }
        // Each image request is rebuilt only when its URL changes, so recomposition during
        // collapsing reuses the same request.
        val heroImage = remember(presentation.details.heroImageUrl) {
            ImageRequest.Builder(context)
                .data(presentation.details.heroImageUrl)
                .crossfade(true)
                .build()
        }
        val logoImage = remember(presentation.details.logoUrl) {
            ImageRequest.Builder(context)
                .data(presentation.details.logoUrl)
                .crossfade(true)
                .build()
        }
        // Reads viewModel.state directly rather than the presentation parameter. The loading
        // skeleton therefore follows the view model's action state even while an older
        // presentation is still shown.
        val state by remember { derivedStateOf { viewModel.state.value } }
        val isLoading = state.actionState is ActionState.Loading

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // When the header is fully collapsed, the hero image, logo, gradient and chip row are
            // all left out of composition. Only the top bar below stays.
            val shouldHide = properties.expandedPercentage == 0f

            if (!shouldHide) {
                SubcomposeAsyncImage(
                    model = heroImage,
                    contentDescription = null,
                    modifier = Modifier
                        .requiredHeight(screenHeight),
                    loading = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(LocaleColor.DarkGray.color),
                        )
                    },
                    contentScale = ContentScale.Crop,
                )

                SubcomposeAsyncImage(
                    model = logoImage,
                    contentDescription = null,
                    modifier = Modifier
                        .requiredHeight(screenHeight.div(3)),
                    contentScale = ContentScale.Fit,
                )

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                colorStops = arrayOf(
                                    0f to LocaleColor.DarkGray.color,
                                    0.5f to LocaleColor.Transparent.color,
                                    0.8f to LocaleColor.Transparent.color,
                                    1f to LocaleColor.White.color,
                                ),
                            ),
                        ),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    TagChips(
                        primaryBrandColor = presentation.details.primaryColor,
                        tags = tags,
                        currentSelectedTag = currentSelectedTag,
                        onTagSelected = onTagSelected,
                        modifier = Modifier.padding(bottom = 12.dp),
                    )
                }
            }

            // Switches between the skeleton and the full header whenever the action state enters
            // or leaves Loading. Back remains available in both.
            AnimatedContent(
                targetState = isLoading,
                modifier = Modifier.align(Alignment.TopCenter),
            ) { loading ->
                when (loading) {
                    true -> BrandDetailsHeaderSkeleton(onBackRequested = onBackRequested)
                    false -> BrandDetailsHeaderWithDescription(
                        onLoginRequested = onLoginRequested,
                        onMenuActionClicked = onMenuActionClicked,
                        onOrderLocationSelectorClicked = onOrderLocationSelectorClicked,
                        presentation = presentation,
                        orderLocation = orderLocation,
                        properties = properties,
                        onBackRequested = onBackRequested,
                    )
                }
            }
        }
    }

    /**
     * The when covers both OrderType values, so any new value must be added here for this to
     * compile.
     */
    internal fun orderLocationHeader(orderType: OrderType): String {
        return when (orderType) {
            OrderType.Delivery -> getString(R.string.delivery_to)
            OrderType.Pickup -> getString(R.string.pickup_at)
        }
    }

    companion object {

        /**
         * Every key is always written. A null brandId is stored as -1 because a Bundle int cannot
         * hold null, and the address flag defaults to false.
         */
        fun newInstance(
            brandId: Int? = null,
            categorySlug: String? = null,
            brandSlug: String? = null,
            productSlug: String? = null,
            shouldOpenAddressSelection: Boolean = false,
        ): BrandDetailsFragment = BrandDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt(BRAND_ID_KEY, brandId ?: -1)
                putString(BRAND_SLUG_KEY, brandSlug)
                putString(CATEGORY_SLUG_KEY, categorySlug)
                putString(PRODUCT_SLUG_KEY, productSlug)
                putBoolean(ADDRESS_SELECTION_KEY, shouldOpenAddressSelection)
            }
        }

        /**
         * These keys are shared between newInstance and the argument getters above; renaming one
         * side alone breaks argument reading.
         */
        const val BRAND_ID_KEY = "brand-id"
        const val CATEGORY_SLUG_KEY = "category-slug"
        const val BRAND_SLUG_KEY = "brand-slug"
        const val PRODUCT_SLUG_KEY = "product-slug"
        const val ADDRESS_SELECTION_KEY = "address-selection-slug"
    }
}
