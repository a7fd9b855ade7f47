/*
 * Five dietary profiles, each carrying the string resource id of its display label. The view model
 * and chip colors switch on them exhaustively, so a new constant needs a branch in both.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.models

import androidx.annotation.StringRes
import com.zalrozo.locale.feature.main.menu.dietary.profile.R

enum class DietaryProfile(@StringRes val labelResource: Int) {
    GlutenFree(R.string.dietary_profile_gluten_free),
    Vegetarian(R.string.dietary_profile_vegetarian),
    Vegan(R.string.dietary_profile_vegan),
    DairyFree(R.string.dietary_profile_dairy_free),
    Keto(R.string.dietary_profile_keto),
}
