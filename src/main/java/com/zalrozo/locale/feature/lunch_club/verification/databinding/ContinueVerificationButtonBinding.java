/*
 * Binds the continue_verification_button layout, whose root view is itself the LinearLayout
 * exposed as signInButtonLinearLayout, so that field and getRoot return the same object. inflate
 * builds the view and then passes it to bind, and the screen binding calls bind directly on the
 * included view.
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
public final class ContinueVerificationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signInButtonLinearLayout;

  private ContinueVerificationButtonBinding(@NonNull LinearLayout rootView,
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
  public static ContinueVerificationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueVerificationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the view the parent's layout
    // parameters; the next line attaches it only when asked.
    View root = inflater.inflate(R.layout.continue_verification_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueVerificationButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    LinearLayout signInButtonLinearLayout = (LinearLayout) rootView;
    return new ContinueVerificationButtonBinding((LinearLayout) rootView,
        signInButtonLinearLayout);
  }
}
