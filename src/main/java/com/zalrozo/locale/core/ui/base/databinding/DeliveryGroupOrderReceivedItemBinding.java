/*
 * Binds the delivery_group_order_received_item layout, a ConstraintLayout root with a single
 * required iconTextView. inflate produces the view, adds it to a parent only when asked, and
 * passes it to bind. bind returns a binding holding both views, or throws a NullPointerException
 * if iconTextView cannot be found.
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

public final class DeliveryGroupOrderReceivedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView iconTextView;

  private DeliveryGroupOrderReceivedItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DeliveryGroupOrderReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGroupOrderReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which bind needs; the parent
    // only supplies layout params unless attachToParent triggers addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.delivery_group_order_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryGroupOrderReceivedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iconTextView;
      AppCompatTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      return new DeliveryGroupOrderReceivedItemBinding((ConstraintLayout) rootView, iconTextView);
    }
    // Only iconTextView can be missing, so this builds a message with its full resource name, for
    // example package:id/iconTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
