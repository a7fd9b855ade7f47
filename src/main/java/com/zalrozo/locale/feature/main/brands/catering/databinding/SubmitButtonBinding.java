/*
 * Wraps the submit_button layout, whose root must be a LinearLayout, and exposes only that root
 * with no child fields. Instances come from inflating the layout or from bind on an existing view,
 * as CateringFragmentBinding does for its included button.
 */
package com.zalrozo.locale.feature.main.brands.catering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.main.brands.catering.R;

public final class SubmitButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SubmitButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches explicitly below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.submit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new SubmitButtonBinding((LinearLayout) rootView);
  }
}
