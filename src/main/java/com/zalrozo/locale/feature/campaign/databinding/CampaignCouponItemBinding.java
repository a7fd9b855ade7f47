/*
 * Binds the campaign coupon item layout to typed fields. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, and hands the root to bind, which finds the
 * coupon image view and wraps it together with the root.
 */
package com.zalrozo.locale.feature.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.campaign.R;

public final class CampaignCouponItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView couponImageView;

  private CampaignCouponItemBinding(ConstraintLayout rootView,
      AppCompatImageView couponImageView) {
    this.rootView = rootView;
    this.couponImageView = couponImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CampaignCouponItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CampaignCouponItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root rather than the parent, so bind
    // always gets the ConstraintLayout. The one-argument inflate passes a null parent and false.
    View root = inflater.inflate(R.layout.campaign_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CampaignCouponItemBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the throw below while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.couponImageView;
      AppCompatImageView couponImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponImageView == null) {
        break missingId;
      }

      return new CampaignCouponItemBinding((ConstraintLayout) rootView, couponImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
