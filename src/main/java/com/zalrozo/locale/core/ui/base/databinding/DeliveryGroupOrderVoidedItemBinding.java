/*
 * Binds the delivery_group_order_voided_item layout to its ConstraintLayout root and one
 * iconTextView child. Both inflate overloads route through bind, and the one-argument form uses no
 * parent and never attaches. bind either wraps the two views or throws a NullPointerException
 * naming the missing id.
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

public final class DeliveryGroupOrderVoidedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView iconTextView;

  private DeliveryGroupOrderVoidedItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DeliveryGroupOrderVoidedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container generates layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGroupOrderVoidedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root instead of parent; the optional
    // addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.delivery_group_order_voided_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryGroupOrderVoidedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iconTextView;
      AppCompatTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or passed root is not a
      // ConstraintLayout.
      return new DeliveryGroupOrderVoidedItemBinding((ConstraintLayout) rootView, iconTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
