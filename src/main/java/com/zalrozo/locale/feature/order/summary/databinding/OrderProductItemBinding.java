/*
 * Gives typed access to the six views of one product row: price, details, name and quantity texts
 * plus the image and its card. bind looks up each child id in a fixed order and, when all are
 * present, passes them to the private constructor. At the first absent id it throws a
 * NullPointerException naming that id. The inflate overloads create the layout and always finish
 * in bind, and getRoot returns the ConstraintLayout root.
 */
package com.zalrozo.locale.feature.order.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.order.summary.R;

public final class OrderProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView productDetailsTextView;

  /**
   * The card and the image are looked up independently, so bind only needs each to be somewhere
   * below the root, not nested in a particular way.
   */
  @NonNull
  public final CardView productImageCardView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView quantityTextView;

  /**
   * Called only from bind after all six lookups succeeded, so every argument is non-null.
   */
  private OrderProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView productDetailsTextView,
      @NonNull CardView productImageCardView, @NonNull ImageView productImageView,
      @NonNull AppCompatTextView productNameTextView, @NonNull AppCompatTextView quantityTextView) {
    this.rootView = rootView;
    this.priceTextView = priceTextView;
    this.productDetailsTextView = productDetailsTextView;
    this.productImageCardView = productImageCardView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only. Attaching is done by hand below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups start with priceTextView, so a row missing both the price and the name views reports
    // the price one. Each null breaks straight to the error path.
    missingId: {
      id = R.id.priceTextView;
      // Assigning to AppCompatTextView casts the found view, so a plain TextView under this id
      // throws ClassCastException instead of reaching the missing-id message.
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productDetailsTextView;
      AppCompatTextView productDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTextView == null) {
        break missingId;
      }

      id = R.id.productImageCardView;
      CardView productImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (productImageCardView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      AppCompatTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The four AppCompatTextView arguments must keep
      // the constructor's order because a swap still compiles.
      return new OrderProductItemBinding((ConstraintLayout) rootView, priceTextView,
          productDetailsTextView, productImageCardView, productImageView, productNameTextView,
          quantityTextView);
    }
    // Reached only through a break with id holding the failed lookup. For example, a missing
    // productImageView is reported after the three lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
