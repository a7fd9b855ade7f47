/*
 * Shows the privacy screen of the menu. The fragment injects its dependencies when it attaches,
 * then inflates its layout, wires the back text view and hands the sub-toolbar text view to the
 * app bar's scroll helper.
 */
package com.zalrozo.locale.feature.main.menu.privacy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.feature.main.menu.privacy.databinding.PrivacyFragmentBinding
import com.zalrozo.locale.feature.main.menu.privacy.di.inject
import com.zalrozo.locale.feature.main.menu.privacy.viewmodel.PrivacyViewModel
import javax.inject.Inject

/**
 * newInstance() is the way to build this fragment in code; the constructor stays public so the
 * fragment manager can recreate the fragment.
 */
class PrivacyFragment : BaseFragment() {

    companion object {
        fun newInstance() = PrivacyFragment()
    }

    /**
     * Filled by inject(); the viewModels delegate reads this factory lazily, on first access, so
     * the view model must not be touched before onAttach.
     */
    @Inject lateinit var appViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preferencesHelper: PreferencesHelper
    private val viewModel: PrivacyViewModel
            by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that every @Inject field is set before any later lifecycle
        // code can read it.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        val binding: PrivacyFragmentBinding =
            PrivacyFragmentBinding.inflate(inflater, container, false)
        binding.backTextView.setAsBackButton()
        binding.appbar.fadeInViewOnScrollUp(binding.subToolbarTextView)
        return binding.root
    }
}
