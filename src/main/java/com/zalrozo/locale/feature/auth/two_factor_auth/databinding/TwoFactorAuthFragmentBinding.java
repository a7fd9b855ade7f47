/*
 * Holds typed references to the views of two_factor_auth_fragment that the screen reads: the app
 * bar and toolbar, the description and status texts, a CircularCountdown, six single-digit edit
 * fields, and the nested resend-button panel. inflate creates the tree without attaching it,
 * optionally adds it to parent, then hands it to bind. bind resolves each id in a fixed order and
 * throws on the first one absent, so a returned binding has every field non-null. The panel under
 * resendCodeLinearLayout is bound through PhoneResendViewBinding, which checks its own three
 * buttons before this bind continues.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.auth.two_factor_auth.R;
import com.zalrozo.locale.feature.auth.two_factor_auth.circularProgressBar.CircularCountdown;

/**
 * Instances are made only by bind after every lookup succeeds, so the public fields come from one
 * inflated tree and are never searched again.
 */
public final class TwoFactorAuthFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView authTypeIconTextView;

  @NonNull
  public final AppCompatTextView callYouInTextView;

  @NonNull
  public final AppCompatTextView callYouNowTextView;

  @NonNull
  public final CircularCountdown circularCountdown;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView didntGetCodeTextView;

  /**
   * digitEditText1 through digitEditText6 are separate fields, one per entry box, set in the order
   * their ids are searched; no array groups them, so code that walks the digits must name all six.
   */
  @NonNull
  public final AppCompatEditText digitEditText1;

  @NonNull
  public final AppCompatEditText digitEditText2;

  @NonNull
  public final AppCompatEditText digitEditText3;

  @NonNull
  public final AppCompatEditText digitEditText4;

  @NonNull
  public final AppCompatEditText digitEditText5;

  @NonNull
  public final AppCompatEditText digitEditText6;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the nested PhoneResendViewBinding rather than a raw View, so its buttons are reached
   * as resendCodeLinearLayout.resendCodeButton and so on, and resendCodeLinearLayout.getRoot()
   * gives the LinearLayout itself.
   */
  @NonNull
  public final PhoneResendViewBinding resendCodeLinearLayout;

  @NonNull
  public final AppCompatTextView subToolbarTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView twoFactorDescriptionTextView;

  /**
   * Private so that bind is the only way to build an instance; the argument order matches the
   * field order above and the lookup order in bind.
   */
  private TwoFactorAuthFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView authTypeIconTextView, @NonNull AppCompatTextView callYouInTextView,
      @NonNull AppCompatTextView callYouNowTextView, @NonNull CircularCountdown circularCountdown,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatTextView didntGetCodeTextView, @NonNull AppCompatEditText digitEditText1,
      @NonNull AppCompatEditText digitEditText2, @NonNull AppCompatEditText digitEditText3,
      @NonNull AppCompatEditText digitEditText4, @NonNull AppCompatEditText digitEditText5,
      @NonNull AppCompatEditText digitEditText6, @NonNull LinearLayout linearLayout,
      @NonNull PhoneResendViewBinding resendCodeLinearLayout,
      @NonNull AppCompatTextView subToolbarTextView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView twoFactorDescriptionTextView) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appbar = appbar;
    this.authTypeIconTextView = authTypeIconTextView;
    this.callYouInTextView = callYouInTextView;
    this.callYouNowTextView = callYouNowTextView;
    this.circularCountdown = circularCountdown;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.didntGetCodeTextView = didntGetCodeTextView;
    this.digitEditText1 = digitEditText1;
    this.digitEditText2 = digitEditText2;
    this.digitEditText3 = digitEditText3;
    this.digitEditText4 = digitEditText4;
    this.digitEditText5 = digitEditText5;
    this.digitEditText6 = digitEditText6;
    this.linearLayout = linearLayout;
    this.resendCodeLinearLayout = resendCodeLinearLayout;
    this.subToolbarTextView = subToolbarTextView;
    this.toolbar = toolbar;
    this.twoFactorDescriptionTextView = twoFactorDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only supplies layout parameters; the separate
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_factor_auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById within rootView, and its generic result is
   * assigned to the declared widget type, so a view of another class under a matching id fails
   * with ClassCastException rather than reaching the constructor.
   */
  @NonNull
  public static TwoFactorAuthFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching and breaks out on null, so after the block id names the
    // first absent view. Example: if the first fourteen views are found but linearLayout is
    // missing, id is R.id.linearLayout, and resendCodeLinearLayout and the views after it are
    // never searched.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.authTypeIconTextView;
      AppCompatTextView authTypeIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (authTypeIconTextView == null) {
        break missingId;
      }

      id = R.id.callYouInTextView;
      AppCompatTextView callYouInTextView = ViewBindings.findChildViewById(rootView, id);
      if (callYouInTextView == null) {
        break missingId;
      }

      id = R.id.callYouNowTextView;
      AppCompatTextView callYouNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (callYouNowTextView == null) {
        break missingId;
      }

      id = R.id.circularCountdown;
      CircularCountdown circularCountdown = ViewBindings.findChildViewById(rootView, id);
      if (circularCountdown == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.didntGetCodeTextView;
      AppCompatTextView didntGetCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (didntGetCodeTextView == null) {
        break missingId;
      }

      // The six digit fields are looked up one after another, so the first missing one, counting
      // from digitEditText1, is the one reported.
      id = R.id.digitEditText1;
      AppCompatEditText digitEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (digitEditText1 == null) {
        break missingId;
      }

      id = R.id.digitEditText2;
      AppCompatEditText digitEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (digitEditText2 == null) {
        break missingId;
      }

      id = R.id.digitEditText3;
      AppCompatEditText digitEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (digitEditText3 == null) {
        break missingId;
      }

      id = R.id.digitEditText4;
      AppCompatEditText digitEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (digitEditText4 == null) {
        break missingId;
      }

      id = R.id.digitEditText5;
      AppCompatEditText digitEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (digitEditText5 == null) {
        break missingId;
      }

      id = R.id.digitEditText6;
      AppCompatEditText digitEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (digitEditText6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.resendCodeLinearLayout;
      View resendCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeLinearLayout == null) {
        break missingId;
      }
      // The nested bind runs before subToolbarTextView is searched, so a missing button inside the
      // resend panel throws from PhoneResendViewBinding with that button's id, even if views later
      // in this list are also absent.
      PhoneResendViewBinding binding_resendCodeLinearLayout = PhoneResendViewBinding.bind(resendCodeLinearLayout);

      id = R.id.subToolbarTextView;
      AppCompatTextView subToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twoFactorDescriptionTextView;
      AppCompatTextView twoFactorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorDescriptionTextView == null) {
        break missingId;
      }

      // rootView is cast only after all children are found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new TwoFactorAuthFragmentBinding((LinearLayout) rootView, appCompatTextView4, appbar,
          authTypeIconTextView, callYouInTextView, callYouNowTextView, circularCountdown,
          collapsingToolbarLayout, didntGetCodeTextView, digitEditText1, digitEditText2,
          digitEditText3, digitEditText4, digitEditText5, digitEditText6, linearLayout,
          binding_resendCodeLinearLayout, subToolbarTextView, toolbar, twoFactorDescriptionTextView);
    }
    // Reached only through a break: getResourceName converts the saved int id to its
    // package:type/entry name, and the NullPointerException carries that name so the missing view
    // can be traced in two_factor_auth_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
