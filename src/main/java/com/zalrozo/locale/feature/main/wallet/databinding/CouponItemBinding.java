/*
 * Binds the coupon_item layout, a ConstraintLayout root holding an image and two text views, to
 * typed final fields. Both inflate methods end in bind. bind looks up couponImageView,
 * expireDateTextView and nameTextView in that order and builds the binding only when all three are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalrozo.locale.feature.main.wallet.databinding;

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

import com.zalrozo.locale.feature.main.wallet.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView couponImageView;

  @NonNull
  public final AppCompatTextView expireDateTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  private CouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView couponImageView, @NonNull AppCompatTextView expireDateTextView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.couponImageView = couponImageView;
    this.expireDateTextView = expireDateTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item root itself. Adding it to the
    // parent happens below only on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping the constructor
    // call.
    missingId: {
      id = R.id.couponImageView;
      AppCompatImageView couponImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponImageView == null) {
        break missingId;
      }

      id = R.id.expireDateTextView;
      AppCompatTextView expireDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new CouponItemBinding((ConstraintLayout) rootView, couponImageView, expireDateTextView,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
