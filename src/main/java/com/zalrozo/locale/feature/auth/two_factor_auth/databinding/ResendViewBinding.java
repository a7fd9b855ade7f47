/*
 * Binds the resend_view layout to three nested button bindings, using the same child ids and
 * lookup order as PhoneResendViewBinding. inflate creates the tree, optionally adds it to parent,
 * and calls bind. bind resolves each child and wraps it in its own binding. It throws on the first
 * id not found, so a returned instance always has all three fields set.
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

public final class ResendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckEditYourPhoneButtonBinding checkOrEditPhoneButton;

  @NonNull
  public final ResendCodeButtonBinding resendCodeButton;

  @NonNull
  public final SendFeedbackButtonBinding sendFeedbackButton;

  private ResendViewBinding(@NonNull LinearLayout rootView,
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
  public static ResendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.resend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it naming the view that was not found.
    // Example: if checkOrEditPhoneButton and resendCodeButton are found but sendFeedbackButton is
    // not, the message names R.id.sendFeedbackButton.
    missingId: {
      id = R.id.checkOrEditPhoneButton;
      View checkOrEditPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOrEditPhoneButton == null) {
        break missingId;
      }
      // The nested bind casts the found view to LinearLayout immediately, so a wrong widget type
      // fails here before the next id is searched.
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
      // The last child is wrapped the same way, and only then is the root cast and the binding
      // built.
      SendFeedbackButtonBinding binding_sendFeedbackButton = SendFeedbackButtonBinding.bind(sendFeedbackButton);

      return new ResendViewBinding((LinearLayout) rootView, binding_checkOrEditPhoneButton,
          binding_resendCodeButton, binding_sendFeedbackButton);
    }
    // getResourceName converts the int id into a readable package:type/entry name, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
