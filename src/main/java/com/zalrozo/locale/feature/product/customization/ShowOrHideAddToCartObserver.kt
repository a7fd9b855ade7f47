/*
 * Shows or hides the add-to-cart layout according to the view state it receives, animating the
 * bounds change whenever the visibility actually changes.
 */
package com.zalrozo.locale.feature.product.customization

import android.view.View

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.zalrozo.locale.feature.product.customization.databinding.ProductCustomizationFragmentBinding

internal class ShowOrHideAddToCartObserver(
    private val binding: ProductCustomizationFragmentBinding
) : (ShowOrHideAddToCartViewState) -> Unit {

    override fun invoke(viewState: ShowOrHideAddToCartViewState) {
        when (viewState) {
            HideAddToCartViewState -> {
                // Acts only while the layout is visible, so a repeated hide starts no extra
                // transition.
                if (binding.addToCartLayout.visibility == View.VISIBLE) {
                    // The transition must begin before the visibility change so that the change is
                    // captured and animated.
                    TransitionManager.beginDelayedTransition(
                        binding.addToCartLayout,
                        TransitionSet().addTransition(ChangeBounds())
                    )
                    binding.addToCartLayout.visibility = View.GONE
                }
            }
            ShowAddToCartViewState -> {
                // Both INVISIBLE and GONE count as hidden here, so either one is switched to
                // VISIBLE with the same animation.
                if (binding.addToCartLayout.visibility != View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(
                        binding.addToCartLayout,
                        TransitionSet().addTransition(ChangeBounds())
                    )
                    binding.addToCartLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
