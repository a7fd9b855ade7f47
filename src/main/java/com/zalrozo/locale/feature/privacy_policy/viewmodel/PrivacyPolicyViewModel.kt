/*
 * View model for the privacy policy screen, built by constructor injection. It holds an app
 * repository and a screen navigator, both private.
 */
package com.zalrozo.locale.feature.privacy_policy.viewmodel

import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import javax.inject.Inject

@ScreenScope
class PrivacyPolicyViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel()
