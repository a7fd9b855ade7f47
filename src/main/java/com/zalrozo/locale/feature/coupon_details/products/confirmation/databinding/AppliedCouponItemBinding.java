/*
 * Ties the applied_coupon_item layout to typed references. inflate builds the view tree from the
 * layout and hands its root to bind, which finds the four child views by ID and wraps them
 * together with the root. Callers may also call bind directly on a view inflated elsewhere. If any
 * child is absent, bind throws instead of returning a partial binding.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.coupon_details.products.confirmation.R;

public final class AppliedCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponImageView;

  @NonNull
  public final AppCompatTextView couponNameTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final CardView productImageCardView;

  private AppliedCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponImageView, @NonNull AppCompatTextView couponNameTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull CardView productImageCardView) {
    this.rootView = rootView;
    this.couponImageView = couponImageView;
    this.couponNameTextView = couponNameTextView;
    this.priceTextView = priceTextView;
    this.productImageCardView = productImageCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching happens separately below. With attachToParent true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.applied_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedCouponItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.productImageCardView;
      CardView productImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (productImageCardView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new AppliedCouponItemBinding((LinearLayout) rootView, couponImageView,
          couponNameTextView, priceTextView, productImageCardView);
    }
    // Reached only through a break, with id still holding the ID of the first missing view;
    // getResourceName turns that ID into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
