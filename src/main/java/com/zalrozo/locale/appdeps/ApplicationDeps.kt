/*
 * Lists what the application graph hands out: the repository plus the preferences helper.
 */
package com.zalrozo.locale.appdeps

import com.zalrozo.locale.core.cache.PreferencesDeps
import com.zalrozo.locale.core.repository.AppRepository

interface ApplicationDeps : PreferencesDeps {

    fun appRepository(): AppRepository

}
