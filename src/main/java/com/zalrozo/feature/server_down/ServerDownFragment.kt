/*
 * Shows the server-down screen, whose refresh button asks ServerDownViewModel to start the main
 * screen. The view model factory is injected while the fragment attaches, and the view model is
 * built lazily from that factory on first use.
 */
package com.zalrozo.feature.server_down

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.feature.server_down.databinding.ServerDownFragmentBinding
import com.zalrozo.feature.server_down.di.inject
import com.zalrozo.feature.server_down.viewmodel.ServerDownViewModel
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import javax.inject.Inject

class ServerDownFragment : Fragment() {

    companion object {
        fun newInstance() = ServerDownFragment()
    }

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    private val viewModel: ServerDownViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the factory is set before anything can read
        // viewModel. Reading viewModel any earlier throws because the lateinit field is still
        // unset.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ServerDownFragmentBinding
            .inflate(inflater, container, false)

        binding.refreshButton.root.setOnSingleTimeClickListener {
            viewModel.startMainScreen()
        }

        return binding.root
    }
}
