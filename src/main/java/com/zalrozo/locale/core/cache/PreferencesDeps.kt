/*
 * Exposes the preferences helper; LocaleApplication implements it, and so does the component
 * through ApplicationDeps.
 */
package com.zalrozo.locale.core.cache

interface PreferencesDeps {

    val preferencesHelper: PreferencesHelper

}
