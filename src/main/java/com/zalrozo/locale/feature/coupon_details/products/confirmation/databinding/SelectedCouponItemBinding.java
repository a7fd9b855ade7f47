/*
 * Wraps the selected_coupon_item layout by keeping only its ConstraintLayout root; no child views
 * are looked up, so bind needs just a non-null root of that type.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.coupon_details.products.confirmation.R;

public final class SelectedCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SelectedCouponItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCouponItemBinding bind(@NonNull View rootView) {
    // The explicit check rejects a null root, which the cast below would otherwise let through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelectedCouponItemBinding((ConstraintLayout) rootView);
  }
}
