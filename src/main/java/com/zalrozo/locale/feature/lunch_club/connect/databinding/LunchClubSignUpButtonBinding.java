/*
 * Binds the lunch_club_sign_up_button layout, whose only exposed view is its ConstraintLayout
 * root. LunchClubAuthFragmentBinding.bind builds one from the view under R.id.signUpButton, and
 * inflate builds one from a fresh inflation.
 */
package com.zalrozo.locale.feature.lunch_club.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.lunch_club.connect.R;

/**
 * Клас зв'язування для lunch_club_sign_up_button.xml.
 */
public final class LunchClubSignUpButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LunchClubSignUpButtonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchClubSignUpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchClubSignUpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the layout root the returned view. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.lunch_club_sign_up_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchClubSignUpButtonBinding bind(@NonNull View rootView) {
    // The annotation gives no run-time guarantee, so a null root is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the root is a ConstraintLayout.
    return new LunchClubSignUpButtonBinding((ConstraintLayout) rootView);
  }
}
