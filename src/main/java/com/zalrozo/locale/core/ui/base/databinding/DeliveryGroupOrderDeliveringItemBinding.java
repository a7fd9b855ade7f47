/*
 * Binds the delivery_group_order_delivering_item layout: a ConstraintLayout root with one required
 * child, iconTextView. inflate creates the view, optionally adds it to a parent, and calls bind.
 * bind looks up iconTextView by id and either wraps both views or throws a NullPointerException
 * naming the absent id.
 */
package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.R;

public final class DeliveryGroupOrderDeliveringItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView iconTextView;

  private DeliveryGroupOrderDeliveringItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView iconTextView) {
    this.rootView = rootView;
    this.iconTextView = iconTextView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryGroupOrderDeliveringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGroupOrderDeliveringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root, and the manual
    // addView afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.delivery_group_order_delivering_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryGroupOrderDeliveringItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // With a single child, the labeled block exits only when iconTextView is absent, so id is
      // always iconTextView at the throw.
      id = R.id.iconTextView;
      AppCompatTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new DeliveryGroupOrderDeliveringItemBinding((ConstraintLayout) rootView, iconTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
