/*
 * Shows a bottom-sheet-style screen offering sign-up or login, sliding its content up on open and
 * down on dismissal. Injection happens in onAttach, and the factory it supplies builds the view
 * model lazily. Each button writes the view model's affiliateId into PreferencesHelper before
 * asking the view model to open the matching auth screen. Tapping the empty area or pressing back
 * both go through onFinish, which animates out before popping the back stack.
 */
package com.zalrozo.locale.feature.lunch_club.connect

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.slideDownContentLayout
import com.zalrozo.locale.feature.lunch_club.connect.databinding.LunchClubAuthFragmentBinding
import com.zalrozo.locale.feature.lunch_club.connect.di.inject
import com.zalrozo.locale.feature.lunch_club.connect.viewmodel.LunchClubConnectViewModel
import javax.inject.Inject

class LunchClubAuthFragment : BaseFragment() {

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val viewModel: LunchClubConnectViewModel by viewModels { appViewModelFactory }

    /**
     * inject() runs before super.onAttach so the factory and PreferencesHelper fields are filled
     * before any click handler or the lazy viewModel reads them.
     */
    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LunchClubAuthFragmentBinding.inflate(inflater, container, false)

        setBottomSheetSlideUpAnimation(binding)

        binding.emptySpaceView.setOnSingleTimeClickListener { onFinish(binding) }
        setOnBackPressed { onFinish(binding) }

        binding.signUpButton.root.setOnSingleTimeClickListener {
            preferencesHelper.affiliateId = viewModel.affiliateId
            viewModel.startAuthSignUpOptionsScreen()
        }
        binding.loginButton.root.setOnSingleTimeClickListener {
            preferencesHelper.affiliateId = viewModel.affiliateId
            viewModel.startAuthScreen()
        }

        return binding.root
    }

    /**
     * Both callers here pass no callback. When one is given, it runs inside the block passed to
     * slideDownContentLayout, just before popBackStack.
     */
    private fun onFinish(binding: LunchClubAuthFragmentBinding, runAfterPopBackStack: (() -> Unit)? = null) {
        binding.contentLayout.slideDownContentLayout {
            runAfterPopBackStack?.invoke()
            popBackStack()
        }
    }

    /**
     * The height is read inside the delayed runnable, not when the view is created. Before layout,
     * the height would be 0 and the content would not move. With a height of 400px, the content
     * starts 400px down and moves to 0 over 250ms.
     */
    private fun setBottomSheetSlideUpAnimation(binding: LunchClubAuthFragmentBinding) {
        val handler = Handler()
        handler.postDelayed({
            val animation = TranslateAnimation(
                0f, 0f, binding.contentLayout.height.toFloat(), 0f
            )
            animation.duration = 250
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.contentLayout.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            binding.contentLayout.startAnimation(animation)
        }, 250)
    }

    companion object {

        /**
         * newInstance stores the affiliate id in the arguments under this key.
         */
        private const val AFFILIATE_EXTRA = "AFFILIATE-id"

        fun newInstance(affiliateId: Int): LunchClubAuthFragment {
            val bundle = Bundle()
            bundle.putInt(AFFILIATE_EXTRA, affiliateId)
            val fragment = LunchClubAuthFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
