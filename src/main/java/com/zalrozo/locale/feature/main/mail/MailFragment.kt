/*
 * Shows a list of mails and switches the screen between loading, list, empty and error displays.
 * Dependency injection fills the fields in onAttach. onCreateView then builds the view binding and
 * a PowerAdapter from the injected renderer map. It then observes the view model's MailsViewState
 * updates, and each state decides the loading indicator, the adapter data or the error message.
 */
package com.zalrozo.locale.feature.main.mail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.mail.databinding.MailFragmentBinding
import com.zalrozo.locale.feature.main.mail.di.inject
import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModel
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider

class MailFragment : BaseFragment() {

  @Inject lateinit var appViewModelFactory: ViewModelProvider.Factory
  private val viewModel: MailViewModel by viewModels { appViewModelFactory }

  /**
   * Maps each RecyclerItem subclass to a provider of its renderer, and PowerAdapter receives the
   * whole map.
   */
  @Inject lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>
  @Inject lateinit var preferencesHelper: PreferencesHelper

  override fun onAttach(context: Context) {
    // Runs before any view exists, because the lazy viewModel delegate reads appViewModelFactory
    // the first time it is used in onCreateView.
    inject()
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = MailFragmentBinding.inflate(inflater, container, false)
    binding.appbar.fadeInViewOnScrollUp(binding.subToolbarTextView)
    binding.recyclerView.run {
      adapter = PowerAdapter(itemRenderers)
      layoutManager = LinearLayoutManager(context)
    }
    // The observer is bound to viewLifecycleOwner, so updates stop when the fragment's view is
    // destroyed, even if the fragment itself is kept.
    viewModel.mailsViewStateUpdates.observe(viewLifecycleOwner) {
      when (it) {
        MailsStateLoading -> showLoading()
        is MailsStateSuccess -> {
          hideLoading()
          (binding.recyclerView.adapter as PowerAdapter).setData(it.mails)
          // For example, a success state with zero mails shows the empty-state view over an empty
          // list.
          binding.emptyStateView.isVisible = it.mails.isEmpty()
        }
        MailsStateNetworkError -> {
          hideLoading()
          showNetworkErrorMessage()
        }
        is MailsStateServerError -> {
          hideLoading()
          showError(it.errorMessage)
          Timber.e(it.errorMessage)
        }
        is MailsStateUnknownError -> {
          hideLoading()
          // A null message shows nothing on screen but is still logged as an empty string.
          it.errorMessage?.let { showError(it) }
          Timber.e(it.errorMessage ?: "")
        }
      }
    }
    return binding.root
  }

  companion object {
    /**
     * Creates a new instance of this fragment.
     */
    fun newInstance(): MailFragment {
      return MailFragment()
    }
  }
}
