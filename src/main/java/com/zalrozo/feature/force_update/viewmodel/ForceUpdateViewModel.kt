/*
 * A screen-scoped view model whose one action sends the user to this app's page in the store. It
 * tries the store app's market link first and falls back to the web page.
 */
package com.zalrozo.feature.force_update.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import javax.inject.Inject

@ScreenScope
class ForceUpdateViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper
) : BaseViewModel() {

    /**
     * Opens this app's store listing: the store app when one is installed, else its web page.
     */
    fun startAppStore(context: Context) {
        try {
            // The market scheme needs an installed app that handles it. With none, startActivity
            // throws ActivityNotFoundException, and the catch turns that into the web fallback.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
            // An exception from this second start is not caught here and reaches the caller.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
            )
        }
    }
}
