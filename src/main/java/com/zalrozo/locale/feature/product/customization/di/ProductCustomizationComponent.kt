/*
 * Creates the product customization screen's Dagger component and injects the fragment with it.
 * The fragment's arguments bundle is read key by key, and absent values are replaced with
 * defaults. Every value is then handed by position to the component factory, which binds each one
 * under its own qualifier so screen classes can inject it. The application and navigation
 * dependency objects come from the fragment's context and activity, so injection needs an attached
 * fragment.
 */
package com.zalrozo.locale.feature.product.customization.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.product.customization.ProductCustomizationFragment
import com.zalrozo.locale.feature.product.customization.di.qualifiers.CartItemIdQualifier
import com.zalrozo.locale.feature.coupon_details.di.CouponIdQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.CurrentCouponImgUrlQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.CurrentCouponNameQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.CurrentSubCouponCountQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.IsLastProductInCouponBoxQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.IsLaunchedFromAddSubscriptionMeals
import com.zalrozo.locale.feature.product.customization.di.qualifiers.LaunchedFromCouponBoxQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.LaunchedFromCouponWithMandatoryChoiceQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.LaunchedFromSuggestedProductsQualifier
import com.zalrozo.locale.feature.product.nutrition.di.MenuItemIdQualifier
import com.zalrozo.locale.feature.order.summary.di.OrderIdQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.ShouldEditSavedItemQualifier
import com.zalrozo.locale.feature.main.subscriptions.di.SubscriptionUserIdQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.SuggestedProductSizeIdQualifier
import com.zalrozo.locale.feature.product.customization.di.qualifiers.TotalSubCouponCountQualifier
import dagger.BindsInstance
import dagger.Component

/**
 * Screen-scoped component: any binding marked with the same scope gets one instance per built
 * component. Whatever the module and the bound argument values cannot supply must come from the
 * two dependency interfaces.
 */
@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [ProductCustomizationModule::class]
)
interface ProductCustomizationComponent {

    /**
     * Fills the injected members of the given fragment from this graph.
     */
    fun inject(storesFragment: ProductCustomizationFragment)

    @Component.Factory
    interface Factory {
        // Each BindsInstance parameter becomes injectable under its qualifier, so the several Int
        // and Boolean values are told apart only by their annotations. The two unannotated
        // parameters supply the component dependencies. Callers pass arguments by position, so any
        // reorder here must be repeated at the call below.
        fun create(
            @BindsInstance @MenuItemIdQualifier menuItemId: Int,
            @BindsInstance @CartItemIdQualifier cartItemId: Int,
            @BindsInstance @ShouldEditSavedItemQualifier shouldEditSavedItem: Boolean,
            @BindsInstance @LaunchedFromCouponWithMandatoryChoiceQualifier isLaunchedFromCouponWithMandatoryChoice: Boolean,
            @BindsInstance @LaunchedFromSuggestedProductsQualifier isLunchedFromSuggestedProducts: Boolean,
            @BindsInstance @LaunchedFromCouponBoxQualifier isLaunchedFromCouponBox: Boolean,
            @BindsInstance @IsLastProductInCouponBoxQualifier isLastProductInCouponBox: Boolean,
            @BindsInstance @CouponIdQualifier couponId: Int,
            @BindsInstance @CurrentSubCouponCountQualifier currentSubCouponCount: Int,
            @BindsInstance @TotalSubCouponCountQualifier totalSubCouponCount: Int,
            @BindsInstance @CurrentCouponNameQualifier currentCouponName: String,
            @BindsInstance @CurrentCouponImgUrlQualifier currentCouponImgUrl: String,
            @BindsInstance @SuggestedProductSizeIdQualifier suggestedProductSize: Int,
            @IsLaunchedFromAddSubscriptionMeals @BindsInstance isLaunchedFromAddSubscriptionMeals: Boolean,
            @OrderIdQualifier @BindsInstance orderId: Int,
            @SubscriptionUserIdQualifier @BindsInstance subscriptionUserId: Int,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): ProductCustomizationComponent
    }
}

// Builds the screen component from the fragment arguments; missing optional values fall back to -1, false or "".
fun ProductCustomizationFragment.inject() {
    // The lambda builds a new component, and the component that getComponent returns then injects
    // this fragment.
    getComponent {
        // Bundle.getInt returns 0 for a missing key, so this throws only when the fragment has no
        // arguments bundle at all. A menu item id left out of an existing bundle arrives as 0.
        val menuItemId = arguments?.getInt("menu-item-id")
            ?: throw NullPointerException("menuItemId must be supplied in ProductCustomizationFragment args")
        // With a bundle present, a missing key here, and in the other getInt reads, yields 0
        // rather than the -1 default used further down.
        val cartItemId = arguments?.getInt("cart-item-id")
        val shouldEditSavedItem = arguments?.getBoolean("ShouldEditSavedItem", false)
        val isLaunchedFromSuggestedProducts = arguments?.getBoolean("LAUNCHED-FROM-SUGGESTED-PRODUCTS-KEY", false)
        val isLaunchedFromCouponWithMandatoryChoice =
            arguments?.getBoolean("LUNCHED_FROM_COUPON_WITH_MANDATORY_CHOICE_KEY", false)
        val isLaunchedFromCouponBox = arguments?.getBoolean("LUNCHED_FROM_COUPON_BOX_KEY", false)
        val isLastProductInCouponBox = arguments?.getBoolean("IS_LAST_PRODUCT_IN_COUPON_BOX_KEY", false)
        val couponId = arguments?.getInt("main-coupon-item-id")
        val currentSubCouponCount = arguments?.getInt("CURRENT_SUB_COUPON_COUNT_KEY")
        val totalSubCouponCount = arguments?.getInt("TOTAL_SUB_COUPON_COUNT_KEY")
        // Unlike getInt, getString returns null for a missing key, so the empty-string defaults
        // below cover both an absent key and an absent bundle.
        val currentCouponName = arguments?.getString("CURRENT_COUPON_NAME_KEY")
        val currentCouponImgUrl = arguments?.getString("CURRENT_COUPON_IMG_URL_KEY")
        val suggestedProductSize = arguments?.getInt("SUGGESTED_PRODUCT_SIZE_KEY")
        val isLaunchedFromAddSubscriptionMeals =
            arguments?.getBoolean("IS_LAUNCHED_FROM_ADD_SUBSCRIPTION_MEALS_KEY", false)
        val orderId = arguments?.getInt("order-id")
        val subscriptionUserId = arguments?.getInt("subscription-user-id")

        // Arguments must follow the factory's parameter order. The mandatory-choice flag goes
        // before the suggested-products flag even though the two are read in the opposite order
        // above. requireContext and requireActivity throw IllegalStateException if the fragment is
        // not attached.
        DaggerProductCustomizationComponent.factory().create(
            menuItemId,
            cartItemId ?: -1,
            shouldEditSavedItem ?: false,
            isLaunchedFromCouponWithMandatoryChoice ?: false,
            isLaunchedFromSuggestedProducts ?: false,
            isLaunchedFromCouponBox ?: false,
            isLastProductInCouponBox ?: false,
            couponId ?: -1,
            currentSubCouponCount ?: -1,
            totalSubCouponCount ?: -1,
            currentCouponName ?: "",
            currentCouponImgUrl ?: "",
            suggestedProductSize ?: -1,
            isLaunchedFromAddSubscriptionMeals ?: false,
            orderId ?: -1,
            subscriptionUserId ?: -1,
            requireContext().applicationDeps(),
            requireActivity().navigationDeps(),
        )
    }.inject(this)
}
