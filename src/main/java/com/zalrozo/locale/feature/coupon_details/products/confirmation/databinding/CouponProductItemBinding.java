/*
 * Binds the coupon_product_item layout, whose ConstraintLayout root holds a check text, an image
 * card with its image, and a name text. inflate builds the tree and passes it to bind. bind
 * resolves the four children in the order checkTextView, productImageCardView, productImageView,
 * productNameTextView, and throws an exception naming the first one that is absent.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding;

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

import com.zalrozo.locale.feature.coupon_details.products.confirmation.R;

public final class CouponProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkTextView;

  @NonNull
  public final CardView productImageCardView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  private CouponProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkTextView, @NonNull CardView productImageCardView,
      @NonNull ImageView productImageView, @NonNull AppCompatTextView productNameTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.productImageCardView = productImageCardView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root lacks layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.coupon_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkTextView;
      // findChildViewById looks only inside rootView's children, so an ID set on the root itself
      // does not count.
      AppCompatTextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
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

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new CouponProductItemBinding((ConstraintLayout) rootView, checkTextView,
          productImageCardView, productImageView, productNameTextView);
    }
    // For example, if only productImageView is missing, the first two lookups succeed, the third
    // breaks out with id set to R.id.productImageView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
