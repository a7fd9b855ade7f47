/*
 * Gives typed access to the views of the joystick motion layout. Both inflate overloads turn the
 * layout into a view tree and pass its root to bind. bind looks up each required child by ID and
 * builds the binding, or throws an exception that names the first ID it could not find. The root
 * is cast to MotionLayout and is both what getRoot returns and the motionLayout field.
 */
package com.zalrozo.locale.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.R;

public final class JoystickMotionLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView joystickButton;

  @NonNull
  public final AppCompatImageView joystickSlider;

  @NonNull
  public final AppCompatTextView leftChevron;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child
   * with this name.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatTextView rightChevron;

  private JoystickMotionLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView joystickButton, @NonNull AppCompatImageView joystickSlider,
      @NonNull AppCompatTextView leftChevron, @NonNull MotionLayout motionLayout,
      @NonNull AppCompatTextView rightChevron) {
    this.rootView = rootView;
    this.joystickButton = joystickButton;
    this.joystickSlider = joystickSlider;
    this.leftChevron = leftChevron;
    this.motionLayout = motionLayout;
    this.rightChevron = rightChevron;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoystickMotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoystickMotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent only
    // supplies layout params and the explicit addView below does the attaching; passing true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.joystick_motion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoystickMotionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before the lookup, so a break leaves id naming
    // the first missing view, and only a full run reaches the return.
    missingId: {
      id = R.id.joystick_button;
      AppCompatImageView joystickButton = ViewBindings.findChildViewById(rootView, id);
      if (joystickButton == null) {
        break missingId;
      }

      id = R.id.joystick_slider;
      AppCompatImageView joystickSlider = ViewBindings.findChildViewById(rootView, id);
      if (joystickSlider == null) {
        break missingId;
      }

      id = R.id.leftChevron;
      AppCompatTextView leftChevron = ViewBindings.findChildViewById(rootView, id);
      if (leftChevron == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a MotionLayout, otherwise the cast throws
      // ClassCastException instead of the missing-view error below.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.rightChevron;
      AppCompatTextView rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      return new JoystickMotionLayoutBinding((MotionLayout) rootView, joystickButton,
          joystickSlider, leftChevron, motionLayout, rightChevron);
    }
    // Turns the numeric ID left by the failed step into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
