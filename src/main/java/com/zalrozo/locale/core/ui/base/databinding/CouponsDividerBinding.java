/*
 * Wraps the LinearLayout root of the coupons_divider layout, either freshly inflated or passed in,
 * and exposes it through getRoot; no child views are looked up, so binding only checks the root
 * for null and casts it.
 */
package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.core.ui.base.R;

public final class CouponsDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CouponsDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching picks up the parent's layout params yet returns
    // the new view itself; attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.coupons_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root that is not a LinearLayout fails here with ClassCastException.
    return new CouponsDividerBinding((LinearLayout) rootView);
  }
}
