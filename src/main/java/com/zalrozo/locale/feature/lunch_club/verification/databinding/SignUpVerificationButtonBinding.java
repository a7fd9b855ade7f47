/*
 * Binds the sign_up_verification_button layout, whose root is the LinearLayout exposed as
 * signInButtonLinearLayout, so that field and getRoot return the same object. inflate builds the
 * view and always hands it to bind.
 */
package com.zalrozo.locale.feature.lunch_club.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.lunch_club.verification.R;

@SuppressWarnings("PMD")
public final class SignUpVerificationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signInButtonLinearLayout;

  private SignUpVerificationButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInButtonLinearLayout) {
    this.rootView = rootView;
    this.signInButtonLinearLayout = signInButtonLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpVerificationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpVerificationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout parameters; the next line adds the view to
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_up_verification_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpVerificationButtonBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout signInButtonLinearLayout = (LinearLayout) rootView;
    return new SignUpVerificationButtonBinding((LinearLayout) rootView,
        signInButtonLinearLayout);
  }
}
