/*
 * Binds the feedback_button layout, whose root must be a LinearLayout. It exposes only that root
 * and looks up no child views, so bind just validates and casts. The inflate methods follow the
 * same inflate-then-bind pattern as other bindings.
 */
package com.zalrozo.locale.feature.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.contact.R;

public final class FeedbackButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeedbackButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; it is added to the parent manually below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackButtonBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException whose message is "rootView" when a null slips past
    // the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FeedbackButtonBinding((LinearLayout) rootView);
  }
}
