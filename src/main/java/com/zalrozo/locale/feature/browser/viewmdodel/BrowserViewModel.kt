/*
 * Holds the url and optional title given to BrowserComponent's factory, plus the repository and
 * navigator, for the browser screen. Being ScreenScope, one instance is shared within a component.
 * Beyond BaseViewModel the class adds no behaviour.
 */
package com.zalrozo.locale.feature.browser.viewmdodel

import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.browser.di.TitleQualifier
import com.zalrozo.locale.feature.browser.di.UrlQualifier
import javax.inject.Inject

@ScreenScope
class BrowserViewModel @Inject constructor(
        @UrlQualifier val url: String,
        @TitleQualifier val title:String?,
        private val appRepository: AppRepository,
        private val screenNavigator: ScreenNavigator
) : BaseViewModel()
