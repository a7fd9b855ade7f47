/*
 * Adapts a BaseFragment into a no-argument function that returns the fragment's ViewModel factory.
 */
package com.zalrozo.locale.features.auth.login.pin

import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.ui.base.BaseFragment

/**
 * Supplies the Fragment's ViewModel factory on demand.
 */
internal class PinFragmentViewModelFactory(
  private val fragment: BaseFragment,
) : () -> ViewModelProvider.Factory {
  /**
   * The expression body reads the fragment property on every call and keeps no cached copy.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
