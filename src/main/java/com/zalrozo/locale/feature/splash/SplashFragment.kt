/*
 * Plays a splash video while the view model loads the current user, then asks the view model to
 * open the main screen once both are done. Injection in onAttach supplies the factory that the
 * lazily created view model needs. Video completion, video error, a setup exception and each
 * view-state update all call startAuthNavigation, which proceeds only when the video flag and the
 * view model's user-info flag are both non-null.
 */
package com.zalrozo.locale.feature.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.feature.splash.databinding.FragmentSplashBinding
import com.zalrozo.locale.feature.splash.viewmodel.SplashViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import timber.log.Timber

class SplashFragment : BaseFragment() {
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily on first access, so appViewModelFactory must already be injected by then.
     */
    private val viewModel: SplashViewModel by viewModels { appViewModelFactory }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Null until playback ends or fails; only whether it is null is checked, never its value.
     */
    private var isVideoCompleted: Boolean? = null

    override fun onAttach(context: Context) {
        // Must run before anything reads the injected fields or the view model.
        inject()
        return super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding UI
        val binding = FragmentSplashBinding.inflate(inflater, container, false)

        try {
            binding.root.setRawData(R.raw.splash_video)
            binding.root.setOnErrorListener { _, what, extra ->
                Timber.e("VideoError: what:$what, extra:$extra")
                isVideoCompleted = true
                startAuthNavigation()
                // A playback failure counts as completion, so a broken video does not hold back
                // navigation.
                true
            }
            binding.root.setOnCompletionListener {
                isVideoCompleted = true
                startAuthNavigation()
            }
            binding.root.prepare {
                Timber.e("Video: Prepared")
                binding.root.start()
                if (binding.root.isPlaying) {
                    Timber.e("Video: Playing")
                }
            }
        } catch (e: Exception) {
            Timber.e("VideoError: Exception:${e.localizedMessage}")
            isVideoCompleted = true
            startAuthNavigation()
        }

        viewModel.splashViewStateUpdates.observe(viewLifecycleOwner) {
            startAuthNavigation()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requests the user on every resume; the observer set up in onCreateView reacts to state
        // updates.
        viewModel.getCurrentUser()
    }

    // Navigates on only once both the user info and the video are done
    private fun startAuthNavigation() {
        // Example: if the video finishes first, this returns without navigating; a later
        // view-state update then finds both flags set and calls startMainScreen.
        if (viewModel.isCurrentUserInfoReady != null &&
            isVideoCompleted != null
        ) {
            viewModel.startMainScreen()
        }
    }


    companion object {
        /**
         * @return A new instance of fragment SplashFragment.
         */
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }
}
