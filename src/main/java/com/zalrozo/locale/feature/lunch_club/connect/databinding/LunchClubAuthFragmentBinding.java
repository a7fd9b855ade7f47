/*
 * Wraps the view tree inflated from lunch_club_auth_fragment and exposes its required children as
 * final fields. inflate inflates the layout and passes the root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind looks up each child by id in a fixed order
 * and wraps the two nested button views in their own binding classes. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zalrozo.locale.feature.lunch_club.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.feature.lunch_club.connect.R;

/**
 * Клас зв'язування для lunch_club_auth_fragment.xml.
 */
public final class LunchClubAuthFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final ConstraintLayout emptySpaceView;

  @NonNull
  public final LunchClubLoginInButtonBinding loginButton;

  @NonNull
  public final LunchClubSignUpButtonBinding signUpButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has succeeded; no
   * field is ever null.
   */
  private LunchClubAuthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView contentLayout, @NonNull ConstraintLayout emptySpaceView,
      @NonNull LunchClubLoginInButtonBinding loginButton,
      @NonNull LunchClubSignUpButtonBinding signUpButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptySpaceView = emptySpaceView;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchClubAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchClubAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.lunch_club_auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchClubAuthFragmentBinding bind(@NonNull View rootView) {
    // Знайти кожне обов'язкове подання; за відсутності — виняток з його ідентифікатором.
    int id;
    missingId: {
      id = R.id.contentLayout;
      MaterialCardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself doubles as emptySpaceView, so that field and getRoot() hold the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout emptySpaceView = (ConstraintLayout) rootView;

      id = R.id.loginButton;
      View loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      // The nested bind casts the found view to ConstraintLayout, so the included layout must have
      // that root type.
      LunchClubLoginInButtonBinding binding_loginButton = LunchClubLoginInButtonBinding.bind(loginButton);

      id = R.id.signUpButton;
      View signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }
      LunchClubSignUpButtonBinding binding_signUpButton = LunchClubSignUpButtonBinding.bind(signUpButton);

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LunchClubAuthFragmentBinding((ConstraintLayout) rootView, contentLayout,
          emptySpaceView, binding_loginButton, binding_signUpButton, titleTextView);
    }
    // Reached only through a break, with id still holding the lookup that failed. Example: if
    // contentLayout is present but loginButton is absent, id is R.id.loginButton, and the message
    // ends with that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
