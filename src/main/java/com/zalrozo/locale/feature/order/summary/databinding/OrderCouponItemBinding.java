/*
 * Gives typed access to the five views of one coupon row: the image, its card, and the name, price
 * and quantity texts. bind finds each child in a fixed order and builds the binding once all are
 * present, or throws a NullPointerException naming the first absent id. The inflate overloads
 * create the layout and end in bind, and getRoot returns the ConstraintLayout root.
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

public final class OrderCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card and the image inside it are found by separate lookups, so each only has to be
   * somewhere below the root for bind to succeed.
   */
  @NonNull
  public final CardView couponImageCardView;

  @NonNull
  public final ImageView couponImageView;

  /**
   * The name, price and quantity texts are AppCompatTextView, and bind assigns them as that type,
   * so a plain TextView under these ids would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView couponNameTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView quantityTextView;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private OrderCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView couponImageCardView, @NonNull ImageView couponImageView,
      @NonNull AppCompatTextView couponNameTextView, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView quantityTextView) {
    this.rootView = rootView;
    this.couponImageCardView = couponImageCardView;
    this.couponImageView = couponImageView;
    this.couponNameTextView = couponNameTextView;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.order_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups run card, image, name, price, quantity. If several views are missing, the
    // earliest in that order is the one named.
    missingId: {
      id = R.id.couponImageCardView;
      CardView couponImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (couponImageCardView == null) {
        break missingId;
      }

      id = R.id.couponImageView;
      ImageView couponImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponImageView == null) {
        break missingId;
      }

      id = R.id.couponNameTextView;
      AppCompatTextView couponNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      AppCompatTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The three AppCompatTextView arguments must stay
      // in parameter order, because swapping them would still compile.
      return new OrderCouponItemBinding((ConstraintLayout) rootView, couponImageCardView,
          couponImageView, couponNameTextView, priceTextView, quantityTextView);
    }
    // id still holds the failed lookup, e.g. a missing quantityTextView yields a message ending in
    // its id/quantityTextView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
