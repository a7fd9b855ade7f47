/*
 * Holds typed references to the views of the pickup option row, which has an icon text view where
 * the delivery row has an image. It is created by inflating the layout or by binding an existing
 * tree. inflate delegates to bind, which resolves three required children by ID and fails by
 * naming the first one that is absent.
 */
package com.zalrozo.feature.main.cart.order_type.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.feature.main.cart.order_type.R;

public final class OrderTypePickupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkTextView;

  @NonNull
  public final AppCompatTextView typeIconTextView;

  @NonNull
  public final AppCompatTextView typeTextView;

  private OrderTypePickupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkTextView, @NonNull AppCompatTextView typeIconTextView,
      @NonNull AppCompatTextView typeTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.typeIconTextView = typeIconTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTypePickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTypePickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_type_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTypePickupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first. For example, a row that lacks only typeTextView passes the
      // first two checks and leaves id at R.id.typeTextView, so the exception below reports that
      // name.
      id = R.id.checkTextView;
      AppCompatTextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.typeIconTextView;
      AppCompatTextView typeIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeIconTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException instead
      // of the missing-view error.
      return new OrderTypePickupItemBinding((ConstraintLayout) rootView, checkTextView,
          typeIconTextView, typeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
