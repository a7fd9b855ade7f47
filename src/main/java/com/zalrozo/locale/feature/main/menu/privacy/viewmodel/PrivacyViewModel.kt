/*
 * Holds an injected AppRepository and ScreenNavigator for the privacy screen; any other behaviour
 * comes from BaseViewModel.
 */
package com.zalrozo.locale.feature.main.menu.privacy.viewmodel

import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel

import javax.inject.Inject

class PrivacyViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
) : BaseViewModel() {

}
