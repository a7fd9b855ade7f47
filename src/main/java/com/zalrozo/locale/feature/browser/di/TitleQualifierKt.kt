/*
 * Argument key from which BrowserFragment.inject reads the optional title.
 */
package com.zalrozo.locale.feature.browser.di

const val TITLE_KEY = "TITLE-KEY"
