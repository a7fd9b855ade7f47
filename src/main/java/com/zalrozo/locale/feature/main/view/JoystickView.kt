/*
 * A MotionLayout-based joystick control that reports gestures to an optional listener. When a
 * transition settles in the left, right or pressed state, the matching callback fires. A touch
 * released at the same x it went down at also counts as a press. The touch listener returns false,
 * so MotionLayout still handles the drag that drives those transitions.
 */
package com.zalrozo.locale.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.motion.widget.MotionLayout

import com.zalrozo.locale.feature.main.R
import com.zalrozo.locale.feature.main.databinding.JoystickMotionLayoutBinding

class JoystickView : MotionLayout {

    /**
     * This property initializer runs before the constructor body, so the binding exists by the
     * time setListeners attaches listeners to binding.motionLayout.
     */
    private val binding: JoystickMotionLayoutBinding =
        JoystickMotionLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While this is null, transitions and taps are still processed but nothing is reported.
     */
    var joystickTriggeredListener: OnJoystickTriggersListener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0
    ) : super(context, attrs, defStyleAttrs) {
        setListeners()
    }

    private fun setListeners() {
        binding.motionLayout.setTransitionListener(object : TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            // Only completions in the three known state ids fire a callback. Reaching any other
            // state, such as the start state, is ignored.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == LEFT_STATE_ID)
                    joystickTriggeredListener?.onJoystickLeftTriggered()
                else if (currentId == RIGHT_STATE_ID)
                    joystickTriggeredListener?.onJoystickRightTriggered()
                else if (currentId == PRESSED_STATE_ID)
                    joystickTriggeredListener?.onJoystickPressed()
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })

        // These two values are captured by the touch lambda below and persist across events. x1
        // keeps the last ACTION_DOWN position until the next ACTION_UP is compared against it.
        var x1 = 0f;
        var x2 = 0f;

        // A touch released where it went down counts as a press
        binding.motionLayout.setOnTouchListener(OnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = motionEvent.x;
                }
                MotionEvent.ACTION_UP -> {
                    x2 = motionEvent.x;
                    if (x1 == x2) {
                        joystickTriggeredListener?.onJoystickPressed()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so MotionLayout still receives it and
            // can run its swipe transitions.
            return@OnTouchListener false;
        });
    }

    private fun performHapticFeedback() {
        performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    companion object {
        /**
         * Resolved from the feature's R ids. onTransitionCompleted compares currentId against
         * these values.
         */
        private val LEFT_STATE_ID = R.id.state_left
        private val RIGHT_STATE_ID = R.id.state_right
        private val PRESSED_STATE_ID = R.id.state_pressed
    }
}
