/*
 * Wraps the confirm_and_add_button layout, whose LinearLayout root has no child views looked up by
 * ID; inflate builds the tree and bind only keeps the root.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.coupon_details.products.confirmation.R;

public final class ConfirmAndAddButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConfirmAndAddButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAndAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAndAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent works only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.confirm_and_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAndAddButtonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, because no child
    // lookup touches it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ConfirmAndAddButtonBinding((LinearLayout) rootView);
  }
}
