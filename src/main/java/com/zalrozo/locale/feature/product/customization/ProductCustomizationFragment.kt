package com.zalrozo.locale.feature.product.customization

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import coil.load

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.android.material.appbar.AppBarLayout
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Info
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.repository.AddressAddedOrModifiedEvent
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.CustomAlertDialogs
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.core.ui.base.ext.setHeight
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.product.customization.databinding.ProductCustomizationFragmentBinding
import com.zalrozo.locale.feature.product.customization.di.inject
import com.zalrozo.locale.feature.product.customization.list.GridIngredientsRecyclerViewItem
import com.zalrozo.locale.feature.product.customization.list.IngredientsRecyclerViewItem
import com.zalrozo.locale.feature.product.customization.list.SizesRecyclerViewItem
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel
import com.zplesac.connectionbuddy.models.ConnectivityEvent

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.abs

import me.kosert.flowbus.EventsReceiver

import org.json.JSONObject

import timber.log.Timber

/**
 * to add a product to cart for the first time use newInstanceToAddProductToCart
 * to edit a product from the cart use newInstanceFromCartToEditAnItem
 */
class ProductCustomizationFragment : BaseFragment() {
    /**
     * Every factory sets menu-item-id plus the arguments for one launch mode. Callers create the
     * fragment through these factories; the public constructor lets the system recreate it.
     */
    companion object {
        /**
         * Stores only menu-item-id and sets none of the launch-mode flags the other factories add,
         * so every coupon, suggested, saved-item and subscription path stays off for this launch.
         */
        fun newInstanceToAddProductToCart(menuItemId: Int): ProductCustomizationFragment {
            val args = Bundle()
            args.putInt("menu-item-id", menuItemId)
            return ProductCustomizationFragment().apply { arguments = args }
        }

        /**
         * Also stores cart-item-id, which marks this launch as editing an item that is already in
         * the cart.
         */
        fun newInstanceFromCartToEditAnItem(
            menuItemId: Int,
            cartItemId: Int
        ): ProductCustomizationFragment {
            val args = Bundle()
            args.putInt("menu-item-id", menuItemId)
            args.putInt("cart-item-id", cartItemId)
            return ProductCustomizationFragment().apply { arguments = args }
        }

        /**
         * The ShouldEditSavedItem flag is what later makes updateSavedItemIconButton visible and
         * routes its click to editProductFromSavedItems.
         */
        fun newInstanceFromSavedItemToEditAnItem(
            menuItemId: Int
        ): ProductCustomizationFragment {
            val args = Bundle()
            args.putInt("menu-item-id", menuItemId)
            args.putBoolean("ShouldEditSavedItem", true)
            return ProductCustomizationFragment().apply { arguments = args }
        }

        /**
         * SUGGESTED_PRODUCT_SIZE_KEY is written only when a size id is given, so a null size
         * leaves the key absent instead of storing a placeholder.
         */
        fun newInstanceFromSuggestedProducts(
            menuItemId: Int,
            currentCouponName: String,
            currentCouponImgUrl: String,
            suggestedProductSizeId: Int?
        ): ProductCustomizationFragment {
            val args = Bundle()
            args.putInt("menu-item-id", menuItemId)
            args.putBoolean("LAUNCHED-FROM-SUGGESTED-PRODUCTS-KEY", true)
            args.putString("CURRENT_COUPON_NAME_KEY", currentCouponName)
            args.putString("CURRENT_COUPON_IMG_URL_KEY", currentCouponImgUrl)
            suggestedProductSizeId?.let { args.putInt("SUGGESTED_PRODUCT_SIZE_KEY", suggestedProductSizeId) }
            return ProductCustomizationFragment().apply { arguments = args }
        }

        /**
         * The current and total sub-coupon counts feed the "current/total" label in
         * setCouponViews. The isLast flag decides where a successful add goes: the confirmation
         * screen after the last product, or back to the products list otherwise.
         */
        fun newInstanceFromBoxCoupon(
            menuItemId: Int,
            couponId: Int,
            isLastProduct: Boolean,
            currentSubCouponCount: Int,
            totalSubCouponCount: Int,
            currentCouponName: String,
            currentCouponImgUrl: String,
            suggestedProductSizeId: Int
        ): ProductCustomizationFragment {
            val args = Bundle()
            args.putInt("menu-item-id", menuItemId)
            args.putInt("main-coupon-item-id", couponId)
            args.putBoolean("LUNCHED_FROM_COUPON_BOX_KEY", true)
            args.putBoolean("IS_LAST_PRODUCT_IN_COUPON_BOX_KEY", isLastProduct)
            args.putInt("CURRENT_SUB_COUPON_COUNT_KEY", currentSubCouponCount)
            args.putInt("TOTAL_SUB_COUPON_COUNT_KEY", totalSubCouponCount)
            args.putString("CURRENT_COUPON_NAME_KEY", currentCouponName)
            args.putString("CURRENT_COUPON_IMG_URL_KEY", currentCouponImgUrl)
            args.putInt("SUGGESTED_PRODUCT_SIZE_KEY", suggestedProductSizeId)
            return ProductCustomizationFragment().apply { arguments = args }
        }

        /**
         * Sets the mandatory-choice coupon flag. setCouponViews then shows the coupon toolbar
         * without the counter text, and a successful add opens the cart.
         */
        fun newInstanceFromCoupon(
            menuItemId: Int,
            couponId: Int,
            currentCouponName: String,
            currentCouponImgUrl: String
        ): ProductCustomizationFragment {
            val args = Bundle()
            args.putInt("menu-item-id", menuItemId)
            args.putInt("main-coupon-item-id", couponId)
            args.putBoolean("LUNCHED_FROM_COUPON_WITH_MANDATORY_CHOICE_KEY", true)
            args.putString("CURRENT_COUPON_NAME_KEY", currentCouponName)
            args.putString("CURRENT_COUPON_IMG_URL_KEY", currentCouponImgUrl)
            return ProductCustomizationFragment().apply { arguments = args }
        }

        /**
         * Carries the order and subscription user ids. After a successful add, this launch shows
         * the "All Meal plan choices" dialog and then opens the subscriptions screen.
         */
        fun newInstanceToAddMealsToSubscriptionReminder(
            menuItemId: Int,
            orderId: Int,
            subscriptionUserId: Int
        ): ProductCustomizationFragment {
            val args = Bundle()
            args.putInt("menu-item-id", menuItemId)
            args.putBoolean("IS_LAUNCHED_FROM_ADD_SUBSCRIPTION_MEALS_KEY", true)
            args.putInt("order-id", orderId)
            args.putInt("subscription-user-id", subscriptionUserId)
            return ProductCustomizationFragment().apply { arguments = args }
        }
    }

    /**
     * Assigned in onCreateView. onStop, chefSelection and the app-bar height helpers read this
     * field, so they must only run after the view exists.
     */
    private lateinit var binding: ProductCustomizationFragmentBinding

    /**
     * Filled by inject() in onAttach. The viewModels delegate reads it lazily on first access, so
     * the view model must not be touched before onAttach.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    internal val viewModel: ProductCustomizationViewModel by viewModels { appViewModelFactory }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Maps each RecyclerItem class to a provider of its renderer. PowerAdapter is built from this
     * map, so an item type with no entry cannot be drawn.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>
    /**
     * Index into the current ingredient list of the next item to reveal, which is also how many
     * items have been added to the adapter. It grows by one per single reveal and jumps to a
     * list's size after a bulk reveal.
     */
    internal var currentIngredientVisible = 0

    /**
     * Largest recycler height the layout listener has seen. It only grows, and
     * getAppBarImageHeightPercetage adds it into the content height.
     */
    private var mainRecyclerViewHeight = 0
    /**
     * Kept in a field so that onStop, and each new call to autoAdjustAppBarImageHeight, can remove
     * the listener that is currently registered.
     */
    var viewTreeObserverGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory and renderers are ready before any
        // base-class or lifecycle code reads them.
        inject()
        super.onAttach(context)
    }
    private val receiver: EventsReceiver by lazy(EventsReceiverProvider)

    override fun onStart() {
        super.onStart()
        // While started, any address added or modified elsewhere reloads product details, which
        // refreshes the address-selection warning and the add-to-cart visibility.
        receiver.subscribeTo(AddressAddedOrModifiedEvent::class.java, false) {
            viewModel.getProductDetails()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unsubscribes the event receiver and drops any layout listener that is still pending, so
        // neither fires while the fragment is stopped.
        receiver.unsubscribe()
        if(viewTreeObserverGlobalLayoutListener != null) {
            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                viewTreeObserverGlobalLayoutListener
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onConnectionChange(event: ConnectivityEvent?) {
        // A state value of 1 counts as connected and 0 as disconnected; other values and a null
        // event do nothing.
        val isConnected = event?.state?.value == 1
        // Reloads only while no product has loaded successfully, so regaining the connection after
        // a good load does not refetch.
        if (isConnected && !viewModel.isProductLoadedSuccessfully) {
            viewModel.getProductDetails()
        } else {
            if (event?.state?.value == 0) {
                showNetworkErrorMessage()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A local binding shadows the field. Both point to the same instance, and the setup below
        // uses the local one.
        val binding = ProductCustomizationFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.apply {
            // Both toolbars get back behaviour because setCouponViews decides later which one is
            // shown.
            couponBackTextView.setAsBackButton()
            defaultBackTextView.setAsBackButton()
            appbar.fadeInViewOnScrollUp(swipeUpToCustomizeView.root)
            // On back, the collapsed app bar is expanded again.
            setOnBackPressed {
                appbar.setExpanded(true)
            }
            recyclerView.apply {
                adapter = PowerAdapter(itemRenderers)
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                // The cast below needs DisableRecyclerViewAnimator to be a SimpleItemAnimator, or
                // a ClassCastException is thrown here.
                itemAnimator = DisableRecyclerViewAnimator()
            }
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            // This runs before layout, so the add-to-cart bar height is still 0 and the space
            // starts at 0 until the show/hide observer below resets it.
            setBottomSpaceHeight(binding)
            // Every observer is registered before any data arrives, so the first emission of each
            // LiveData reaches its handler.
            setProductDetailsObserver(binding)
            setProductQuantityObserver(binding)
            setSizesObserver(binding)
            setMandatoryObserver(binding)
            setPricesObserver(binding)
            setAddToCartObserver()
            // priceStateUpdates also has an observer in setPricesObserver, so each price update
            // drives both the add-to-cart price display and a re-run of the ingredient reveal.
            viewModel.priceStateUpdates.observe(viewLifecycleOwner, AddToCartPriceObserver(binding, this@ProductCustomizationFragment))
            viewModel.showOrHideAddToCartStateUpdates.observe(viewLifecycleOwner, ShowOrHideAddToCartObserver(binding))
            setCouponViews(binding)
            // If any out-of-stock option is chosen, only an info message is shown; otherwise the
            // current notes text goes with the add request.
            binding.addToCartButton.addToCart.setOnSingleTimeClickListener {
                if (viewModel.hasAnyOutOfStockItemAdded()) {
                    showInfo(getString(R.string.item_customization_temporarily_out_of_stock_message))
                } else
                    viewModel.onAddToCartClick(binding.notesEditText.text.toString())
            }
            binding.nutritionIconButton.setOnSingleTimeClickListener {
                viewModel.startNutritionScreen()
            }
            binding.updateSavedItemIconButton.setOnSingleTimeClickListener {
                viewModel.editProductFromSavedItems()
            }
            // This is a second observer of the same show/hide stream. When the bar is shown the
            // space is three times its height (a 56 px bar gives 168); otherwise it is set to 100.
            viewModel.showOrHideAddToCartStateUpdates.observe(viewLifecycleOwner, Observer {
                if (it == ShowAddToCartViewState) {
                    binding.bottomSpace.setHeight(binding.addToCartButton.root.height * 3)
                } else {
                    binding.bottomSpace.setHeight(100)
                }
            })
            // Edit-saved-item results: loading shows the spinner, success confirms and pops this
            // screen, and every error branch hides the spinner first.
            viewModel.editProductFromSavedItemViewState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    EditProductFromSavedItemStateLoading -> {
                        showLoading()
                    }
                    EditProductFromSavedItemStateSuccess -> {
                        hideLoading()
                        showSuccess("Product Updated Successfully.")
                        popBackStack()
                    }
                    is EditProductFromSavedItemStateServerError -> {
                        hideLoading()
                        showServerErrorMessage(state.errorMessage)
                    }
                    is EditProductFromSavedItemStateUnknownError -> {
                        hideLoading()
                        showError(state.errorMessage!!)
                    }
                    EditProductFromSavedItemStateNetworkError -> {
                        hideLoading()
                        showNetworkErrorMessage()
                    }
                }
            }
        }
        return binding.root
    }

    private fun setBottomSpaceHeight(binding: ProductCustomizationFragmentBinding) {
        // Reserves three bar heights of empty space, so the last content can scroll clear of the
        // bottom add-to-cart bar.
        binding.bottomSpace.setHeight(binding.addToCartButton.root.height * 3)
    }

    private fun autoAdjustAppBarImageHeight(binding: ProductCustomizationFragmentBinding) {
        // Removes any earlier listener first, so at most one height listener is registered at a
        // time.
        Timber.e("Calculating Height")
        viewTreeObserverGlobalLayoutListener?.let {
            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        // Runs on each global layout. It acts only when the recycler is taller than any height
        // seen before, e.g. 0 then 480: it records 480, animates the app bar and removes itself.
        // If the height never grows, it stays registered until the next call or onStop.
        viewTreeObserverGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val height = binding.recyclerView.height
            Timber.e("Height: $height")
            if(height > mainRecyclerViewHeight) {
                mainRecyclerViewHeight = height
                Timber.e("Final Height: $height")
                setAppBarImageHeight(shouldResize = true)
                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                    viewTreeObserverGlobalLayoutListener
                )
            }
        }
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            viewTreeObserverGlobalLayoutListener
        )
    }

    private fun setCouponViews(binding: ProductCustomizationFragmentBinding) {
        // Two coupon modes swap in the coupon toolbar and hide the quantity selector, since coupon
        // items are not bought in chosen quantities. All other launches keep the default toolbar.
        if (viewModel.isLaunchedFromCoupon) {
            Timber.e("Lunched from coupon")
            binding.defaultToolbar.visibility = View.GONE
            binding.couponToolbar.visibility = View.VISIBLE
            binding.couponNameTextView.text = viewModel.currentCouponName
            binding.currentCouponNumberTextView.visibility =
                if (viewModel.isLaunchedFromCouponBox) View.VISIBLE else View.GONE
            // Shown as e.g. "2/5" for the second of five coupon-box products. The label is only
            // visible when launched from a coupon box.
            binding.currentCouponNumberTextView.text =
                "${viewModel.currentSubCouponCount}/${viewModel.totalSubCouponCount}"
            binding.addToCartButton.quantityLinearLayout.visibility = View.GONE
        } else if (viewModel.isLaunchedFromCouponWithMandatoryChoice) {
            Timber.e("Lunched from coupon with mandatory")
            binding.defaultToolbar.visibility = View.GONE
            binding.couponToolbar.visibility = View.VISIBLE
            binding.couponNameTextView.text = viewModel.currentCouponName
            // The mandatory-choice branch sets no counter text and shows the counter only if the
            // coupon-box flag is also set.
            binding.currentCouponNumberTextView.visibility =
                if (viewModel.isLaunchedFromCouponBox) View.VISIBLE else View.GONE
            binding.addToCartButton.quantityLinearLayout.visibility = View.GONE
        }
        else {
            Timber.e("NOT Lunched from coupon")
            binding.defaultToolbar.visibility = View.VISIBLE
            binding.couponToolbar.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The coupon layout needs dark status-bar text, and it is reapplied on each resume.
        if (viewModel.isLaunchedFromCoupon) {
            setStatusTextDark()
        }
    }

    private fun setAddToCartObserver() {
        // Handles the add-to-cart request: loading shows the spinner, success logs and navigates,
        // and each error hides the spinner and shows a message.
        viewModel.addToCartStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                AddToCartStateLoading -> {
                    showLoading()
                }
                AddToCartStateSuccess -> {
                    hideLoading()
                    showSuccess("Successfully added to Cart.")
                    // Logs a Braze custom event named "add_to_cart" with the product id, name,
                    // quantity and the saved and create-own flags, read from the view model when
                    // success arrives.
                    Braze.getInstance(requireContext()).logCustomEvent(
                        "add_to_cart",
                        BrazeProperties(
                            JSONObject()
                                .put("product_id",viewModel.mnuItemApiRequest.id)
                                .put("product_name",viewModel.mnuItemApiRequest.name)
                                .put("quantity",viewModel.mnuItemApiRequest.quantity)
                                .put("customized_product",viewModel.isSavedProduct)
                                .put("create_own_product",viewModel.isCreateOwn)
                        )
                    )
                    // The branches are checked in order and the first match wins. For example, a
                    // coupon-box launch that is not the last product reaches the products-list
                    // branch, and a plain launch falls to else and just pops back.
                    when {
                        viewModel.isLaunchedFromCouponWithMandatoryChoice -> {
                            viewModel.startCartScreen()
                        }
                        viewModel.isLaunchedFromSuggestedProducts -> {
                            viewModel.startCartScreen()
                        }
                        viewModel.isLaunchedFromCouponBox && viewModel.isLastProductInCouponBox -> {
                            viewModel.startCouponDetailsConfirmationScreen()
                        }
                        viewModel.isLaunchedFromCouponBox && !viewModel.isLastProductInCouponBox -> {
                            viewModel.startCouponDetailsProductsListScreen()
                        }
                        viewModel.isLaunchedFromAddSubscriptionMeals -> {
                                // The dialog's confirm button opens the cart. The code then pops
                                // this screen and starts the subscriptions screen without waiting
                                // for the dialog.
                                CustomAlertDialogs.showAlertDialog(
                                    context = requireContext(),
                                    titleText = "",
                                    descriptionText = "All Meal plan choices have been added.",
                                    isHTML = false,
                                    confirmButtonText = "Review Order",
                                    onConfirmButtonClick = { viewModel.startCartScreen() },
                                )
                            popBackStack()
                            viewModel.startSubscriptionsScreen()
                        }
                        else -> {
                            popBackStack()
                        }
                    }

                }
                is AddToCartStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(state.errorMessage)
                }
                is AddToCartStateUnknownError -> {
                    hideLoading()
                    showError(state.errorMessage!!)
                }
                AddToCartStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }
    }

    private fun setPricesObserver(binding: ProductCustomizationFragmentBinding) {
        // Null prices are skipped. A non-null price re-runs the reveal step with the view model's
        // stored ingredient list, with minimum quantity off and the notes flag read from the
        // selected item.
        viewModel.priceStateUpdates.observe(viewLifecycleOwner,Observer {
            Timber.e("Firing")
            if (it != null)
                setProductIngredientsAfterSelectingSizeOrMandatory(
                    viewModel.productCustomizationIngredients!!,
                    binding,
                    false,
                    viewModel.doSelectedItemShowNotesField()
                )

        })
    }

    private fun setMandatoryObserver(binding: ProductCustomizationFragmentBinding) {
        // A mandatory pick drives the next reveal step and passes on whether a minimum quantity
        // still applies, which keeps the add-to-cart bar hidden.
        viewModel.mandatoryStateUpdates.observe(viewLifecycleOwner) { mandatorySelectedViewState ->
            Timber.e("Firing")
            setProductIngredientsAfterSelectingSizeOrMandatory(
                mandatorySelectedViewState.items,
                binding,
                mandatorySelectedViewState.isHavingMinimumQuantity,
                mandatorySelectedViewState.showNotesField
            )
        }
    }

    private fun setSizesObserver(binding: ProductCustomizationFragmentBinding) {
        // A size pick re-runs the reveal step with the size state's items, never treating a
        // minimum quantity as pending.
        viewModel.sizeStateUpdates.observe(viewLifecycleOwner) { sizeSelectedViewState ->
            setProductIngredientsAfterSelectingSizeOrMandatory(
                sizeSelectedViewState.items,
                binding,
                false,
                sizeSelectedViewState.showNotesField
            )
        }
    }

    private fun setProductQuantityObserver(binding: ProductCustomizationFragmentBinding) {
        // The buttons only ask the view model to change the quantity. The label is updated from
        // quantityStateUpdates, so the shown value is always the view model's.
        binding.addToCartButton.minusQuantityTextView.setOnSingleTimeClickListener {
            viewModel.decreaseQuantity()
        }
        binding.addToCartButton.plusQuantityTextView.setOnSingleTimeClickListener {
            viewModel.increaseQuantity()
        }
        viewModel.quantityStateUpdates.observe(viewLifecycleOwner, Observer { quantity ->
            binding.addToCartButton.quantityTextView.text = quantity.toString()
        })
    }


    private fun setProductDetailsObserver(binding: ProductCustomizationFragmentBinding) {

        // On success, fills the header, dietary tags and buttons, then picks one of three layouts:
        // no ingredients, subscription product, or a normal product with ingredients.
        viewModel.productDetailsViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                ProductCustomizationStateLoading -> showLoading()

                is ProductCustomizationStateSuccess -> {
                    // Product details
                    binding.productImageView.load(state.productImageUrl)
                    binding.productNameTextView.text = state.productName
                    binding.productDescriptionTextView.setHtml(state.productDescription)

                    // Address Warning
                    binding.selectAddressWarning.isVisible = state.shouldNeedAddressSelection
                    if (state.shouldNeedAddressSelection) {
                        binding.selectAddressWarning.setContent {
                            ProductDetailsWarningContent(this@ProductCustomizationFragment).Content()
                        }
                    }

                    binding.newTextView.isVisible = state.isNew
                    // The banner shows only when the text has a non-blank character, so a text of
                    // spaces stays hidden.
                    binding.customBannerTextView.isVisible = state.customBannerText.isNotBlank()
                    binding.customBannerTextView.text = state.customBannerText

                    binding.productAvailabilityTimeTextView.isVisible = state.productAvailabilityDate.isNotEmpty()
                    binding.productAvailabilityTimeTextView.text = state.productAvailabilityDate


                    // Visibility first follows the product's own flags. showBannedDietary may then
                    // show a tag the product lacks, e.g. a non-vegan product for a
                    // vegan-preferring user shows the vegan tag with its ban mark.
                    binding.dairyFreeItem.isVisible = state.isProductDairyFree
                    binding.glutenFreeItem.isVisible = state.isProductGlutenFree
                    binding.ketoItem.isVisible = state.isProductKeto
                    binding.veganItem.isVisible = state.isProductVegan
                    binding.vegetarianItem.isVisible = state.isProductVegetarian
                    showBannedDietary(binding.dairyFreeItem,binding.dairyFreeTextView,binding.dairyFreeBanView,state.isProductDairyFree, state.isUserPreferDairyFree)
                    showBannedDietary(binding.glutenFreeItem,binding.glutenFreeTextView,binding.glutenFreeBanView,state.isProductGlutenFree, state.isUserPreferGlutenFree)
                    showBannedDietary(binding.ketoItem,binding.ketoTextView,binding.ketoBanView,state.isProductKeto, state.isUserPreferKeto)
                    showBannedDietary(binding.veganItem,binding.veganTextView,binding.veganBanView,state.isProductVegan, state.isUserPreferVegan)
                    showBannedDietary(binding.vegetarianItem,binding.vegetarianTextView,binding.vegetarianBanView,state.isProductVegetarian, state.isUserPreferVegetarian)


                    // When custom saving is allowed, the button is laid out but transparent and
                    // disabled. enableFavoriteIcon makes it opaque and clickable once every
                    // ingredient is shown.
                    binding.favoriteIconButton.isVisible = state.allowCustom
                    binding.favoriteIconButton.alpha = if(state.allowCustom) 0.0f else 1.0f
                    binding.favoriteIconButton.isEnabled = false

                    binding.nutritionIconButton.isVisible = state.showNutritionRows

                    binding.dairyItemsFlexboxLayout.isVisible = state.showNutritionRows

                    binding.updateSavedItemIconButton.isVisible = viewModel.shouldEditSavedItem

                    binding.chefChoicesButton.root.isVisible = state.containRecommendedChefSelection
                    // The chef-choices button runs each ingredient list's chef-selection action
                    // through chefSelection.
                    binding.chefChoicesButton.root.setOnSingleTimeClickListener {
                        chefSelection()
                    }

                    // Pre-fills notes from the state, e.g. notes saved with an item being edited.
                    binding.notesEditText.setText(state.notes)

                    // to show the minimum quantity as quantity
                    binding.addToCartButton.quantityTextView.text = state.minimumQuantity.toString()
                    // Quantity can't be changed for aggregate or subscription products.
                    binding.addToCartButton.quantityLinearLayout.isVisible =
                        !state.aggregateProduct && !viewModel.isSubscriptionProduct

                    // With no ingredients there is nothing to step through. The list is hidden,
                    // add-to-cart is shown unless an address is still needed, and the app bar is
                    // resized right away as well as on the next layout.
                    if (state.ingredientCategoriesRecyclerItems.isEmpty() && !viewModel.isSubscriptionProduct) {
                        binding.bottomSpace.visibility = View.VISIBLE
                        binding.addToCartLayout.visibility =
                            (if(!state.shouldNeedAddressSelection) View.VISIBLE else View.GONE)
                        binding.recyclerView.visibility = View.GONE
                        autoAdjustAppBarImageHeight(binding)
                        setAppBarImageHeight(true)
                        binding.notesLinearLayout.isVisible = state.showNotesField
                    }
                    else if (viewModel.isSubscriptionProduct) {
                        // Guards setProductWithIngredients, which takes first() and would throw on
                        // an empty list. The add-to-cart bar stays hidden for subscription
                        // products.
                        if (state.ingredientCategoriesRecyclerItems.isNotEmpty())
                            setProductWithIngredients(state = state, binding = binding)
                        binding.bottomSpace.visibility = View.GONE
                        binding.addToCartLayout.visibility = View.GONE
                        binding.notesLinearLayout.isVisible = state.showNotesField
                        autoAdjustAppBarImageHeight(binding)
                    }
                    else {
                        // The list is not empty here, because the empty non-subscription case was
                        // handled above.
                        setProductWithIngredients(state = state, binding = binding)
                        binding.bottomSpace.visibility = View.GONE
                        autoAdjustAppBarImageHeight(binding)
                    }
                    // This extra space under the dietary row appears only when there is no
                    // ingredient list below it.
                    binding.bottomSpaceBelowProductDairies.visibility = if(state.ingredientCategoriesRecyclerItems.isEmpty()) View.VISIBLE else View.GONE
                    Timber.e("ingredientCategoriesRecyclerItemsSize: ${state.ingredientCategoriesRecyclerItems.size}")
                    hideLoading()
                }

                is ProductCustomizationStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(state.errorMessage)
                }
                is ProductCustomizationStateUnknownError -> {
                    hideLoading()
                    // A null error message is shown as an empty string.
                    showError(state.errorMessage ?: "")
                }

                ProductCustomizationStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }
    }

    @Composable
    internal fun SelectAddressWarning(
        onClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // clip comes before clickable so the press ripple is cut to the 4 dp rounded corners, and
        // padding comes after background so the padding area is filled too.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable { onClicked() }
                .background(
                    LocaleColor.LightBackground.color,
                    RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 24.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon = Info,
                config = defaultIconConfig(Info, LocaleColor.DarkGray),
                size = DpSize(14.dp),
                modifier = Modifier
            )
            Text(
                text = stringResource(R.string.item_customization_select_address_warning),
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi
                ),
                color = LocaleColor.DarkGray,
            )
        }
    }
    /**
     * Only items already added to the adapter are reached, so lists not yet revealed get no chef
     * selection. Items whose action is null are skipped.
     */
    internal fun chefSelection() {
        with(binding) {
            (recyclerView.adapter as PowerAdapter).also{
                val size = it.itemCount
                for (i in 0 until size) {
                    val item = it.getItemByIndex(i)
                    if(item is IngredientsRecyclerViewItem)
                        item.onChefSelectionClick?.let { onChefSelectionClick -> onChefSelectionClick() }
                }
            }
        }
    }

    private fun showBannedDietary(
        dietaryItem: View,
        dietaryView: TextView,
        dietaryBanView: TextView,
        productDietary: Boolean,
        isUserPreferDietary: Boolean
    ) {
        // Acts only when the product lacks the trait and the user prefers it. In every other case
        // it leaves the visibility set by the caller.
        if (!productDietary && isUserPreferDietary) {
            dietaryItem.visibility = View.VISIBLE
            dietaryBanView.visibility = View.VISIBLE
            dietaryView.setTextColor(
                dietaryItem.resources.getColor(
                    com.zalrozo.locale.core.ui.base.R.color.dietaryNotFitColor
                )
            )
        }
    }

    private fun setNonScrollable(binding: ProductCustomizationFragmentBinding) {
        // Scroll flags of 0 pin the collapsing toolbar, and the nested scroll view is locked, so
        // the user stays on the current mandatory step.
        val params = binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        binding.collapsingToolbarLayout.layoutParams = params
        binding.nestedScrollView.disableScrolling()
    }

    private fun setScrollable(binding: ProductCustomizationFragmentBinding) {
        val params = binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Lets the toolbar scroll away and collapse once the list scrolls. Any Throwable from
        // enableScrolling is ignored, so the toolbar flags apply even if unlocking fails.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        binding.collapsingToolbarLayout.layoutParams = params
        try{
            binding.nestedScrollView.enableScrolling()
        }catch (e: Throwable) {

        }
    }

    private fun setProductWithIngredients(
        state: ProductCustomizationStateSuccess,
        binding: ProductCustomizationFragmentBinding
    ) {
        // The first item decides the mode. A size list or mandatory grid, unless the product is a
        // subscription, reveals just that item with scrolling locked. A mandatory list item
        // reveals the whole list. Anything else reveals everything from currentIngredientVisible
        // and shows add-to-cart and notes.
        val item = state.ingredientCategoriesRecyclerItems.first()
        if (item is SizesRecyclerViewItem
            || (item is GridIngredientsRecyclerViewItem && item.isMandatory && !viewModel.isSubscriptionProduct)
        ) {
            setNonScrollable(binding)
            setRecyclerViewItemVisible(item, binding)
        }
        else if (item is IngredientsRecyclerViewItem && item.isMandatory && !viewModel.isSubscriptionProduct) {
            setScrollable(binding)
            setRecyclerViewItemsVisible(state.ingredientCategoriesRecyclerItems, binding)
        }
        else {
            Timber.e("currentIngredientVisible: $currentIngredientVisible")
            // subList throws if currentIngredientVisible is greater than the list size.
            Timber.e("Size Sublist: ${state.ingredientCategoriesRecyclerItems.subList(currentIngredientVisible,state.ingredientCategoriesRecyclerItems.size).size}")
            setScrollable(binding)
            setRecyclerViewItemsVisible(state.ingredientCategoriesRecyclerItems.subList(currentIngredientVisible,state.ingredientCategoriesRecyclerItems.size), binding)
            binding.addToCartLayout.visibility =
                (if(!state.shouldNeedAddressSelection) View.VISIBLE else View.GONE)
            binding.notesLinearLayout.isVisible = state.showNotesField
        }
    }

    private fun setProductIngredientsAfterSelectingSizeOrMandatory(
        items: List<RecyclerItem>,
        binding: ProductCustomizationFragmentBinding,
        isHavingMinimumQuantity: Boolean,
        showNotesField: Boolean
    ) {
        // When every item has been revealed, further size, mandatory or price updates change
        // nothing.
        if (currentIngredientVisible >= items.size) return
        val item = items[currentIngredientVisible]
        // The next unrevealed item is another required step: reveal just that one, lock scrolling
        // and resize. For new items, the view scrolls down to the list after a short wait.
        if (item is SizesRecyclerViewItem
            || (item is GridIngredientsRecyclerViewItem && item.isMandatory)
            || (item is IngredientsRecyclerViewItem && item.isMandatory)
        ) {
            setNonScrollable(binding)
            setRecyclerViewItemVisible(item, binding)
            autoAdjustAppBarImageHeight(binding)
            if (!viewModel.isProductForEditingFromCart && !viewModel.isSavedProduct)
                wait(100) {
                    binding.nestedScrollView.smoothScrollTo(binding.recyclerView)
                }
        }
        else if(!viewModel.getIsAllIngredientsDisplayed()) {
            enableFavoriteIcon(binding)
            binding.swipeUpToCustomizeView.root.visibility = View.VISIBLE
            setScrollable(binding)
            // Steps back one item (coupon or non-custom) or two items from the counter, clamped to
            // 0. For example, counter 3 and custom allowed gives start 1, and counter 1 with
            // offset 2 gives -1, which becomes 0.
            val indexOfFirstOptionalItem = currentIngredientVisible - (if (viewModel.isLaunchedFromCoupon || !viewModel.isAllowCustom) 1 else 2)
            if (!viewModel.isProductForEditingFromCart && !viewModel.isSavedProduct)
                // For new items the rest of the list is revealed at once. Edit and saved launches
                // defer it through wait below.
                setRecyclerViewItemsVisible(items.subList(if(indexOfFirstOptionalItem < 0) 0 else indexOfFirstOptionalItem,items.size),binding)
            autoAdjustAppBarImageHeight(binding)
            // Marking everything as displayed means this branch runs at most once per load.
            viewModel.setIsAllIngredientsDisplayed()
            // With a minimum quantity pending, the add-to-cart bar and bottom space are not shown
            // here.
            if (!isHavingMinimumQuantity) {
                binding.addToCartLayout.visibility = View.VISIBLE
                binding.bottomSpace.visibility =
                    View.VISIBLE
            }
            if (viewModel.isProductForEditingFromCart || viewModel.isSavedProduct) {
                wait {
                    items.subList(if(indexOfFirstOptionalItem < 0) 0 else indexOfFirstOptionalItem, items.size).apply {
                        setRecyclerViewItemsVisible(this, binding)
                    }
                }
            }
            binding.notesLinearLayout.isVisible = showNotesField
        }
    }

    private fun enableFavoriteIcon(binding: ProductCustomizationFragmentBinding) {
        binding.favoriteIconButton.alpha = 1.0f
        binding.favoriteIconButton.isEnabled = true
        binding.favoriteIconButton.apply {
            setOnSingleTimeClickListener {
                SaveMenuItemDialog.showSaveCustomizedMenuItemDialog(requireContext(), lifecycleScope, FavoriteIconCreateCallback(this@ProductCustomizationFragment))
            }
        }
    }

    private fun getAppBarImageHeightPercetage(): Float {
        // Estimates content height with weights: description ×3, dietary row ×2, plus the largest
        // recycler height seen. The app bar gets the share of the root that this content leaves
        // free, as a percentage.
        val height1 = binding.productNameTextView.height
        val height2 = binding.productDescriptionTextView.height
        val height3 = binding.dairyItemsFlexboxLayout.height
        val height4 = binding.bottomSpace.height
        val finalHeight = height1 + height2 * 3f + height3 * 2f + height4 + mainRecyclerViewHeight
        // Example: 50 + 40×3 + 30×2 + 0 + 600 = 830 against a 2000 px root gives |0.415 − 1| × 100
        // = 58.5. Content of 2400 gives 20, which becomes 30.
        val percentage = abs((finalHeight/binding.root.height)-1)*100
        // Results under 30 or over 100 fall back to 30, so the image never takes less than 30% of
        // the screen.
        return if(percentage < 30f || percentage > 100f) 30f else percentage
    }

    private fun setAppBarImageHeight(shouldResize: Boolean = true) {
        val percentage = getAppBarImageHeightPercetage()
        // Starting delayed ChangeBounds transitions on the app bar, content and list makes the
        // size changes below animate.
        TransitionManager.beginDelayedTransition(binding.appbar as ViewGroup, TransitionSet().addTransition(ChangeBounds()))
        TransitionManager.beginDelayedTransition(binding.contentLayout as ViewGroup, TransitionSet().addTransition(ChangeBounds()))
        TransitionManager.beginDelayedTransition(binding.recyclerView as ViewGroup, TransitionSet().addTransition(ChangeBounds()))
        if(shouldResize) {
            // Animates from the current app-bar height to that share of the screen over 650 ms.
            // For example, 58.5% of a 2000 px screen is 1170.
            val animation = ResizeAnimation(binding.appbar)
            animation.duration = 650
            animation.setParams(
                binding.appbar.height,
                (resources.displayMetrics.heightPixels * (percentage / 100)).toInt()
            )
            binding.appbar.startAnimation(animation)
        }
        else {
            // Without animation, the app bar and content split the screen height directly, e.g.
            // 1170 and 830. Every call in this class passes true, so this branch does not run from
            // here.
            binding.appbar.setHeight((resources.displayMetrics.heightPixels * (percentage / 100)).toInt())
            binding.contentLayout.setHeight((resources.displayMetrics.heightPixels * ((100f - percentage) / 100)).toInt())
            binding.appbar.forceLayout()
            binding.appbar.requestLayout()
        }
    }

    private fun setRecyclerViewItemVisible(
        item: RecyclerItem,
        binding: ProductCustomizationFragmentBinding
    ) {
        with(binding.recyclerView.adapter as PowerAdapter) {
            // Adds at once and bumps the counter, so the next reveal step reads the following
            // item.
            addData(item)
            currentIngredientVisible++
        }
    }

    private fun setRecyclerViewItemsVisible(
        items: List<RecyclerItem>,
        binding: ProductCustomizationFragmentBinding
    ) {
        // Posted to the main looper so it runs after the current work. The counter is read when
        // the post runs, not when it is queued.
        Handler(binding.root.context.mainLooper).post {
            val visiblePowerAdapterData = currentIngredientVisible
            with(binding.recyclerView.adapter as PowerAdapter) {
                // Adds the given list from the counter's index onward, then sets the counter to
                // that list's size. For example, a list of 5 with the counter at 2 adds items 2 to
                // 4 and leaves the counter at 5.
                addData(items.subList(visiblePowerAdapterData,items.size))
                currentIngredientVisible = items.size
            }
        }
    }

    // Walks up at most 10 parents to find the view's offset inside this scroll view.
    fun NestedScrollView.smoothScrollTo(view: View) {
        // Adds up each ancestor's top until this scroll view is reached. For example, a view at
        // top 40 inside a parent at top 300 that sits in the scroll view gives y = 340, and the
        // scroll goes to x = 0.
        var y = view.top
        var dummy = view.parent
        for (i in 0 until 10) {
            if ((dummy as View) === this) break
            y += (dummy as View).top
            dummy = dummy.parent
        }
        smoothScrollTo(0, y)
    }
}
