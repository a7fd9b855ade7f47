/*
 * Pairs each coupon campaign target with the string held in value.
 */
package com.zalrozo.locale.feature.main.wallet

enum class CouponCampaignTarget(val value: String) {
    ALL_CUSTOMER("all_customer"),
    NEW_CUSTOMERS("new_customers"),
    AFFILIATES("affiliates")
}
