/*
 * Binds the add_to_calander_button layout, whose root is a LinearLayout with no referenced child
 * views, so the binding only holds and returns that root. inflate() creates the view, optionally
 * adds it to a parent, and then defers to bind().
 */
package com.zalrozo.locale.feature.add_to_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.add_to_calendar.R;

public final class AddToCalanderButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AddToCalanderButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCalanderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCalanderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_calander_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCalanderButtonBinding bind(@NonNull View rootView) {
    // No child lookup happens that would otherwise fail. Without this check, a null view would
    // pass the cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new AddToCalanderButtonBinding((LinearLayout) rootView);
  }
}
