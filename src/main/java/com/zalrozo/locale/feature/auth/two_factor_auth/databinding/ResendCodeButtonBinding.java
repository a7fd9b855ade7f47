/*
 * Wraps the LinearLayout root of resend_code_button so callers can reach it through getRoot. The
 * inflate overloads build and optionally attach the tree, then bind checks for null and casts it.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.auth.two_factor_auth.R;

public final class ResendCodeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ResendCodeButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendCodeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendCodeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the explicit addView below is the only attach, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.resend_code_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendCodeButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails here with ClassCastException.
    return new ResendCodeButtonBinding((LinearLayout) rootView);
  }
}
