/*
 * Builds the browser component from the fragment's arguments and app and activity dependencies. It
 * passes the creation lambda to getComponent, then injects into whatever component getComponent
 * returns.
 */
package com.zalrozo.locale.feature.browser.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.browser.BrowserFragment

/**
 * The url argument is required, and a missing one throws NullPointerException before any component
 * is built. A missing title just passes null. requireContext and requireActivity need the fragment
 * attached.
 */
fun BrowserFragment.inject() =
    getComponent {
        (arguments?.getString(URL_KEY) ?: throw NullPointerException("url must be supplied in ${this::class.java.simpleName} args"))
            .let{url->
                DaggerBrowserComponent.factory().create(
                    url = url,
                    title = arguments?.getString(TITLE_KEY),
                    applicationDeps = requireContext().applicationDeps(),
                    navigationDeps = requireActivity().navigationDeps())
            }
    }.inject(this)
