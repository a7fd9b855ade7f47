/*
 * Wraps the quantity_add_to_cart_button layout, whose root is a LinearLayout, and exposes five of
 * its child views as public final fields. Callers either inflate the layout, which then delegates
 * to bind, or pass an existing root view straight to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first one it cannot find, so every field of a returned
 * instance is non-null.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class QuantityAddToCartButtonBinding implements ViewBinding {
  /**
   * Kept private and separate from the named children so that getRoot can return the layout root
   * typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addToCart;

  @NonNull
  public final AppCompatTextView minusQuantityTextView;

  @NonNull
  public final AppCompatTextView plusQuantityTextView;

  @NonNull
  public final LinearLayout quantityLinearLayout;

  @NonNull
  public final AppCompatTextView quantityTextView;

  private QuantityAddToCartButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addToCart, @NonNull AppCompatTextView minusQuantityTextView,
      @NonNull AppCompatTextView plusQuantityTextView, @NonNull LinearLayout quantityLinearLayout,
      @NonNull AppCompatTextView quantityTextView) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.minusQuantityTextView = minusQuantityTextView;
    this.plusQuantityTextView = plusQuantityTextView;
    this.quantityLinearLayout = quantityLinearLayout;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityAddToCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityAddToCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because inflating with true
    // would return the parent instead of the new layout root, and bind would then search the wrong
    // view. Attaching is done by hand below instead, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.quantity_add_to_cart_button, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityAddToCartButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched for, so the code after the block reports the first missing view in lookup order.
    // For example, if addToCart and minusQuantityTextView are found but plusQuantityTextView is
    // not, the message names plusQuantityTextView's resource.
    missingId: {
      id = R.id.addToCart;
      AppCompatTextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.minusQuantityTextView;
      AppCompatTextView minusQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (minusQuantityTextView == null) {
        break missingId;
      }

      id = R.id.plusQuantityTextView;
      AppCompatTextView plusQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusQuantityTextView == null) {
        break missingId;
      }

      id = R.id.quantityLinearLayout;
      LinearLayout quantityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLinearLayout == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      AppCompatTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all five children were found.
      return new QuantityAddToCartButtonBinding((LinearLayout) rootView, addToCart,
          minusQuantityTextView, plusQuantityTextView, quantityLinearLayout, quantityTextView);
    }
    // getResourceName gives the id in its full package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
