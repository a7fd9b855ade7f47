/*
 * Binds the login_verfication_button layout, whose root LinearLayout is the only view held; no
 * child views are looked up. inflate creates the view, optionally adds it to the parent, and
 * passes it to bind.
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
public final class LoginVerficationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoginVerficationButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerficationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerficationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_verfication_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerficationButtonBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, and a root that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginVerficationButtonBinding((LinearLayout) rootView);
  }
}
