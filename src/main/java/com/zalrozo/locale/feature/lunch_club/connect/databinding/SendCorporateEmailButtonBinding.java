/*
 * Binds the send_corporate_email_button layout, whose LinearLayout root is exposed both through
 * getRoot and as signInButtonLinearLayout. LunchClubConnectFragmentBinding.bind builds one from
 * the view under R.id.sendEmailButton. inflate builds one from a fresh inflation, and neither path
 * looks up any child.
 */
package com.zalrozo.locale.feature.lunch_club.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.lunch_club.connect.R;

/**
 * Клас зв'язування для send_corporate_email_button.xml.
 */
public final class SendCorporateEmailButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView. Changes made through either field affect one object.
   */
  @NonNull
  public final LinearLayout signInButtonLinearLayout;

  private SendCorporateEmailButtonBinding(@NonNull LinearLayout rootView,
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
  public static SendCorporateEmailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCorporateEmailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. That root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.send_corporate_email_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCorporateEmailButtonBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull is not enforced at run time. The message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the sign-in layout itself. A root of another
    // type throws ClassCastException.
    LinearLayout signInButtonLinearLayout = (LinearLayout) rootView;

    return new SendCorporateEmailButtonBinding((LinearLayout) rootView,
        signInButtonLinearLayout);
  }
}
