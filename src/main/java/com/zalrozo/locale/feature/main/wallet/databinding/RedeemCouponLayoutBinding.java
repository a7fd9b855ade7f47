/*
 * Binds the redeem_coupon_layout layout, whose root is a MaterialCardView, to final fields for a
 * coupon image, name, description and an empty-state text. It is used on its own through inflate,
 * or as the nested binding that AddCouponFragmentBinding builds for its included
 * redeemCouponLayout; both paths go through bind. bind requires all five children. It throws a
 * NullPointerException naming the first missing one, in the order the fields are declared.
 */
package com.zalrozo.locale.feature.main.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.feature.main.wallet.R;

public final class RedeemCouponLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot exposes card methods without a cast by the caller; bind
   * performs that cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout couponDescriptionLinearLayout;

  @NonNull
  public final AppCompatTextView couponDescriptionTextView;

  @NonNull
  public final AppCompatImageView couponImageView;

  @NonNull
  public final AppCompatTextView couponNameTextView;

  /**
   * Declared as a plain TextView, unlike the two AppCompatTextView fields; the lookup below uses
   * the same type, so any TextView subclass in the layout satisfies it.
   */
  @NonNull
  public final TextView emptyCouponState;

  private RedeemCouponLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout couponDescriptionLinearLayout,
      @NonNull AppCompatTextView couponDescriptionTextView,
      @NonNull AppCompatImageView couponImageView,
      @NonNull AppCompatTextView couponNameTextView, @NonNull TextView emptyCouponState) {
    this.rootView = rootView;
    this.couponDescriptionLinearLayout = couponDescriptionLinearLayout;
    this.couponDescriptionTextView = couponDescriptionTextView;
    this.couponImageView = couponImageView;
    this.couponNameTextView = couponNameTextView;
    this.emptyCouponState = emptyCouponState;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the card root that bind casts. Attaching, if
    // asked, follows by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.redeem_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemCouponLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips construction and leaves id at the first lookup that came back null.
    missingId: {
      id = R.id.couponDescriptionLinearLayout;
      LinearLayout couponDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.couponDescriptionTextView;
      AppCompatTextView couponDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.couponImageView;
      AppCompatImageView couponImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponImageView == null) {
        break missingId;
      }

      id = R.id.couponNameTextView;
      AppCompatTextView couponNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTextView == null) {
        break missingId;
      }

      id = R.id.emptyCouponState;
      TextView emptyCouponState = ViewBindings.findChildViewById(rootView, id);
      if (emptyCouponState == null) {
        break missingId;
      }

      // When AddCouponFragmentBinding calls bind, rootView is the view found under
      // R.id.redeemCouponLayout, so that included view must be a MaterialCardView or this cast
      // throws.
      return new RedeemCouponLayoutBinding((MaterialCardView) rootView,
          couponDescriptionLinearLayout, couponDescriptionTextView, couponImageView,
          couponNameTextView, emptyCouponState);
    }
    // On a standalone bind the message names one of this layout's ids; when called from
    // AddCouponFragmentBinding, the same exception passes out through that class's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
