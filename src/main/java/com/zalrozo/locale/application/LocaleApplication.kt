/*
 * Application class that owns the Dagger graph and starts the app-wide libraries. The component is
 * built lazily on first use, then handed out through applicationDeps, and onCreate reads the
 * preferences helper from it; until onCreate runs, that helper stays unset. It also serves as
 * Coil's image loader factory, adding GIF and SVG decoding.
 */
package com.zalrozo.locale.application

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.SvgDecoder
import com.braze.BrazeActivityLifecycleCallbackListener
import com.bugsnag.android.Bugsnag
import com.zalrozo.locale.TimberReleaseTree
import com.zalrozo.locale.appcomponent.ApplicationComponent
import com.zalrozo.locale.appcomponent.DaggerApplicationComponent
import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.HasApplicationDeps
import com.zalrozo.locale.core.cache.PreferencesDeps
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zplesac.connectionbuddy.ConnectionBuddy
import com.zplesac.connectionbuddy.ConnectionBuddyConfiguration
import timber.log.Timber

open class LocaleApplication : Application(), HasApplicationDeps, PreferencesDeps,
    ImageLoaderFactory {

    /**
     * Built on first access, whether from onCreate or from a caller of applicationDeps; the lazy
     * delegate keeps a single instance for the life of this Application.
     */
    private val appComponent: ApplicationComponent by lazy {
        DaggerApplicationComponent.factory()
            .create(this)
    }

    override val applicationDeps: ApplicationDeps
        get() = appComponent

    override lateinit var preferencesHelper: PreferencesHelper

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Loads the secondary dex files before onCreate, and before any code in them runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        setupTimber()
        setupConnectivityBuddy()
        Bugsnag.start(this)
        // The lateinit is filled here, so reading preferencesHelper before onCreate throws.
        preferencesHelper = appComponent.preferencesHelper
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext).components {
            add(GifDecoder.Factory())
            add(SvgDecoder.Factory())
        }.build()
    }

    private fun setupConnectivityBuddy() {
        val configuration: ConnectionBuddyConfiguration =
            ConnectionBuddyConfiguration.Builder(this).build()
        ConnectionBuddy.getInstance().init(configuration)
    }

    private fun setupTimber() {
        Timber.plant(TimberReleaseTree())
    }

}
