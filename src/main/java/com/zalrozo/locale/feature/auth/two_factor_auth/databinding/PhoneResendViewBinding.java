/*
 * Binds the phone_resend_view layout, whose three children are themselves button layouts wrapped
 * in their own bindings. bind finds each child by id in the order check or edit phone, resend
 * code, send feedback. It passes the found View to that child's bind, which casts it to a
 * LinearLayout. The nested bindings are exposed as fields, so callers reach each button's root
 * through its getRoot.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.auth.two_factor_auth.R;

public final class PhoneResendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckEditYourPhoneButtonBinding checkOrEditPhoneButton;

  @NonNull
  public final ResendCodeButtonBinding resendCodeButton;

  @NonNull
  public final SendFeedbackButtonBinding sendFeedbackButton;

  private PhoneResendViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckEditYourPhoneButtonBinding checkOrEditPhoneButton,
      @NonNull ResendCodeButtonBinding resendCodeButton,
      @NonNull SendFeedbackButtonBinding sendFeedbackButton) {
    this.rootView = rootView;
    this.checkOrEditPhoneButton = checkOrEditPhoneButton;
    this.resendCodeButton = resendCodeButton;
    this.sendFeedbackButton = sendFeedbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneResendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneResendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true the addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.phone_resend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneResendViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, so the exception
    // after the block names the first missing child and later children are not searched.
    missingId: {
      id = R.id.checkOrEditPhoneButton;
      View checkOrEditPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOrEditPhoneButton == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, so a child that exists but is not a LinearLayout
      // raises ClassCastException from the nested bind before the later ids are checked.
      CheckEditYourPhoneButtonBinding binding_checkOrEditPhoneButton = CheckEditYourPhoneButtonBinding.bind(checkOrEditPhoneButton);

      id = R.id.resendCodeButton;
      View resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }
      ResendCodeButtonBinding binding_resendCodeButton = ResendCodeButtonBinding.bind(resendCodeButton);

      id = R.id.sendFeedbackButton;
      View sendFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButton == null) {
        break missingId;
      }
      SendFeedbackButtonBinding binding_sendFeedbackButton = SendFeedbackButtonBinding.bind(sendFeedbackButton);

      // The root itself is cast only after all three children are found and wrapped.
      return new PhoneResendViewBinding((LinearLayout) rootView, binding_checkOrEditPhoneButton,
          binding_resendCodeButton, binding_sendFeedbackButton);
    }
    // Reached only through a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
