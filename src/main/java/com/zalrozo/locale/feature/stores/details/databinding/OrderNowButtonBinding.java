/*
 * Wraps the order-now button layout, keeping only its root LinearLayout and looking up no
 * children, so bind succeeds for any non-null LinearLayout. StoreDetailsFragmentBinding calls bind
 * on its nested orderNowButton view.
 */
package com.zalrozo.locale.feature.stores.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.stores.details.R;

public final class OrderNowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderNowButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated LinearLayout rather than the parent, which
    // bind needs. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_now_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNowButtonBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull does not stop a null at run time; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new OrderNowButtonBinding((LinearLayout) rootView);
  }
}
