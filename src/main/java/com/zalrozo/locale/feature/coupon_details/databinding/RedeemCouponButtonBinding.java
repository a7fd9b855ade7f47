/*
 * Wraps the redeem-coupon layout, keeping only its root view. inflate() inflates
 * R.layout.redeem_coupon_button and passes the result to bind(), which rejects null and casts the
 * root to LinearLayout.
 */
package com.zalrozo.locale.feature.coupon_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.coupon_details.R;

public final class RedeemCouponButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    private RedeemCouponButtonBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RedeemCouponButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RedeemCouponButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // This follows the same pattern as the details binding: the view is inflated unattached
        // and added by hand. With attachToParent true, a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.redeem_coupon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RedeemCouponButtonBinding bind(View rootView) {
        // The explicit check raises a NullPointerException naming rootView right away. A non-null
        // root that is not a LinearLayout fails the cast below with a ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RedeemCouponButtonBinding((LinearLayout) rootView);
    }
}
