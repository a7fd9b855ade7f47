/*
 * Binds a layout whose root is a LinearLayout and exposes only that root, with no child lookups.
 * inflate creates the view and hands it to bind, and OrderSummaryFragmentBinding calls bind on the
 * view it finds for its subscriptionReminderLayout field.
 */
package com.zalrozo.locale.feature.order.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.order.summary.R;

public final class SubscriptionReminderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SubscriptionReminderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionReminderLayoutBinding bind(@NonNull View rootView) {
    // @NonNull does nothing at run time, so a null rootView is caught here with the message
    // rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException unless the root is a LinearLayout or a subclass of it.
    return new SubscriptionReminderLayoutBinding((LinearLayout) rootView);
  }
}
