/*
 * Shows a force-update screen whose single button asks the view model to open the app store.
 * Dependencies are injected when the fragment attaches, and the view model is created lazily
 * through the injected factory on its first use.
 */
package com.zalrozo.feature.force_update

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrozo.feature.force_update.databinding.ForceUpdateFragmentBinding
import com.zalrozo.feature.force_update.di.inject
import com.zalrozo.feature.force_update.viewmodel.ForceUpdateViewModel
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class ForceUpdateFragment : Fragment() {

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only on first access (the button click), after onAttach has
     * assigned it.
     */
    private val viewModel: ForceUpdateViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Must run before anything reads appViewModelFactory, otherwise the lateinit property
        // throws because it is uninitialized.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ForceUpdateFragmentBinding.inflate(inflater, container, false)
        binding.refreshButton.root.setOnSingleTimeClickListener {
            // The context is fetched at click time, while the fragment is attached.
            viewModel.startAppStore(requireContext())
        }

        return binding.root
    }

    companion object {

        fun newInstance() = ForceUpdateFragment()
    }
}
