/*
 * Holds typed references to the views of the delivery option row, either by inflating that layout
 * or by binding a view tree inflated elsewhere. inflate always ends in bind, which resolves each
 * required child once, so callers read the fields instead of searching the hierarchy.
 */
package com.zalrozo.feature.main.cart.order_type.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.feature.main.cart.order_type.R;

public final class OrderTypeDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkTextView;

  @NonNull
  public final AppCompatImageView typeImageView;

  @NonNull
  public final AppCompatTextView typeTextView;

  private OrderTypeDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkTextView, @NonNull AppCompatImageView typeImageView,
      @NonNull AppCompatTextView typeTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTypeDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTypeDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching is done
    // separately below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.order_type_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTypeDeliveryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so when a lookup fails it still names the view that was
      // missing.
      id = R.id.checkTextView;
      AppCompatTextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      AppCompatImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new OrderTypeDeliveryItemBinding((ConstraintLayout) rootView, checkTextView,
          typeImageView, typeTextView);
    }
    // For example, if checkTextView is found but typeImageView is not, id still holds
    // R.id.typeImageView, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
