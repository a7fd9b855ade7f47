/*
 * Binds the redeem coupons button layout, a LinearLayout holding one text view. inflate inflates
 * the layout unattached, adds it to the parent on request and calls bind. bind is also used on its
 * own by CampaignFragmentBinding to wrap the button embedded in the campaign screen.
 */
package com.zalrozo.locale.feature.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.campaign.R;

public final class RedeemCouponsButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView textView;

  private RedeemCouponsButtonBinding(LinearLayout rootView,
      AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RedeemCouponsButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RedeemCouponsButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redeem_coupons_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RedeemCouponsButtonBinding bind(View rootView) {
    int id;
    missingId: {
      // If the text view is absent, the break sends control to the throw below, which names this
      // id; when bind is called from CampaignFragmentBinding, that exception passes up to its
      // caller.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RedeemCouponsButtonBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
