package com.zalrozo.locale.features.auth.login.pin

import androidx.fragment.app.Fragment

/**
 * Returns the Fragment used as the ViewModel owner.
 */
internal class ViewModelOwnerProvider(
  private val owner: Fragment,
) : () -> Fragment {
  /**
   * Always returns the same Fragment given at construction.
   */
  override fun invoke(): Fragment = owner
}
