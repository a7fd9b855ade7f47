/*
 * ViewModel for the terms screen, which Dagger builds with the app repository and screen
 * navigator, and it declares no members of its own.
 */
package com.zalrozo.locale.feature.main.menu.terms.viewmodel

import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import javax.inject.Inject

class TermsViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel()
