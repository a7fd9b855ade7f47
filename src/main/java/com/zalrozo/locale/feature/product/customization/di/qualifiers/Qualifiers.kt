/*
 * Declares javax.inject qualifier annotations, each with one string member. They are kept at
 * runtime and documented, so that injection can tell apart values that are bound under different
 * keys even when those values share a type.
 */
package com.zalrozo.locale.feature.product.customization.di.qualifiers

import javax.inject.Qualifier

// Qualifiers of the values ProductCustomizationComponent binds from the fragment arguments; each
// default value is the argument key the value is read from.

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CartItemIdQualifier(val value: String = "cart-item-id")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ShouldEditSavedItemQualifier(val value: String = "ShouldEditSavedItem")

/**
 * Qualifier members take part in matching. This annotation with no argument is the same key as one
 * given its default string. One given any other string is a separate binding that the default form
 * does not satisfy.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LaunchedFromCouponWithMandatoryChoiceQualifier(val value: String = "LUNCHED_FROM_COUPON_WITH_MANDATORY_CHOICE_KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LaunchedFromSuggestedProductsQualifier(val value: String = "LAUNCHED-FROM-SUGGESTED-PRODUCTS-KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LaunchedFromCouponBoxQualifier(val value: String = "LUNCHED_FROM_COUPON_BOX_KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IsLastProductInCouponBoxQualifier(val value: String = "IS_LAST_PRODUCT_IN_COUPON_BOX_KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentSubCouponCountQualifier(val value: String = "CURRENT_SUB_COUPON_COUNT_KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class TotalSubCouponCountQualifier(val value: String = "TOTAL_SUB_COUPON_COUNT_KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentCouponNameQualifier(val value: String = "CURRENT_COUPON_NAME_KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentCouponImgUrlQualifier(val value: String = "CURRENT_COUPON_IMG_URL_KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SuggestedProductSizeIdQualifier(val value: String = "SUGGESTED_PRODUCT_SIZE_KEY")

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IsLaunchedFromAddSubscriptionMeals(val value: String = "IS_LAUNCHED_FROM_ADD_SUBSCRIPTION_MEALS_KEY")
