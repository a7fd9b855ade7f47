/*
 * Slides a view up into place from one view-height below, and back down again, with
 * TranslateAnimation over ANIMATION_DURATION ms. The slide-up turns the view VISIBLE when its
 * animation starts. The slide-down sets it INVISIBLE at the end, then runs the callback.
 */
package com.zalrozo.locale.core.ui.base.ext

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

const val ANIMATION_DURATION = 250L

fun View.slideUpContentLayout() {
    // The start waits ANIMATION_DURATION ms, and height is read only then. Handler() binds to the
    // calling thread's Looper, so call this from a thread that has one.
    Handler().postDelayed({
        val animation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            height.toFloat(),  // fromYDelta
            0f
        ) // toYDelta

        animation.duration = ANIMATION_DURATION
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {
                visibility = View.VISIBLE
            }
        })
        this.startAnimation(animation)
    }, ANIMATION_DURATION)
}

fun View.slideDownContentLayout(onAnimationEndListener: () -> Unit) {
    val animation = TranslateAnimation(
        0f,  // fromXDelta
        0f,  // toXDelta
        0f,  // fromYDelta
        this.height.toFloat()
    )
    animation.duration = ANIMATION_DURATION
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(anim: Animation?) {
            visibility = View.INVISIBLE
            onAnimationEndListener()
        }

        override fun onAnimationRepeat(anim: Animation?) {
        }

        override fun onAnimationStart(anim: Animation?) {
        }
    })
    this.startAnimation(animation)
}
