/*
 * Binds the coupon details layout to typed view references. inflate() inflates
 * R.layout.coupon_details_fragment and hands the root to bind(). bind() looks up every required
 * child by ID, wraps the redeem button view in its own RedeemCouponButtonBinding, and stores the
 * results in final fields. bind() either returns a fully populated binding or throws, so callers
 * never receive a binding with a null view.
 */
package com.zalrozo.locale.feature.coupon_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.feature.coupon_details.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class CouponDetailsFragmentBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppCompatImageView appCompatImageView;

    public final AppCompatTextView backTextView;

    public final MaterialCardView couponCardView;

    public final HtmlTextView couponDetailsTextView;

    public final ImageView couponImageView;

    public final TextView couponNameTextView;

    /**
     * This is a nested binding rather than a view; its getRoot() gives the included layout's
     * LinearLayout.
     */
    public final RedeemCouponButtonBinding redeemCouponButton;

    public final TextView termsAndConditionTitleTextView;

    public final Toolbar toolbar;

    private CouponDetailsFragmentBinding(CoordinatorLayout rootView,
            AppCompatImageView appCompatImageView, AppCompatTextView backTextView,
            MaterialCardView couponCardView, HtmlTextView couponDetailsTextView,
            ImageView couponImageView, TextView couponNameTextView,
            RedeemCouponButtonBinding redeemCouponButton,
            TextView termsAndConditionTitleTextView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.backTextView = backTextView;
        this.couponCardView = couponCardView;
        this.couponDetailsTextView = couponDetailsTextView;
        this.couponImageView = couponImageView;
        this.couponNameTextView = couponNameTextView;
        this.redeemCouponButton = redeemCouponButton;
        this.termsAndConditionTitleTextView = termsAndConditionTitleTextView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and false, so the root is inflated without layout params from any parent
     * and is not attached anywhere.
     */
    public static CouponDetailsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouponDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; attaching is then done by hand. If attachToParent is true, parent must
        // be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.coupon_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's CoordinatorLayout root; any other view type makes the cast in
     * the final constructor call throw a ClassCastException.
     */
    public static CouponDetailsFragmentBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup skip the return and fall through to the error
        // code, with id still holding the ID that failed. For example, if the toolbar is absent,
        // the eight earlier lookups succeed, id is R.id.toolbar at the break, and the exception
        // message names that resource.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.backTextView;
            AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
            if (backTextView == null) {
                break missingId;
            }

            id = R.id.couponCardView;
            MaterialCardView couponCardView = ViewBindings.findChildViewById(rootView, id);
            if (couponCardView == null) {
                break missingId;
            }

            id = R.id.couponDetailsTextView;
            HtmlTextView couponDetailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (couponDetailsTextView == null) {
                break missingId;
            }

            id = R.id.couponImageView;
            ImageView couponImageView = ViewBindings.findChildViewById(rootView, id);
            if (couponImageView == null) {
                break missingId;
            }

            id = R.id.couponNameTextView;
            TextView couponNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (couponNameTextView == null) {
                break missingId;
            }

            id = R.id.redeemCouponButton;
            View redeemCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (redeemCouponButton == null) {
                break missingId;
            }
            // RedeemCouponButtonBinding.bind casts the found view to LinearLayout, so the included
            // layout's root must be one.
            RedeemCouponButtonBinding binding_redeemCouponButton = RedeemCouponButtonBinding.bind(redeemCouponButton);

            id = R.id.termsAndConditionTitleTextView;
            TextView termsAndConditionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionTitleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new CouponDetailsFragmentBinding((CoordinatorLayout) rootView, appCompatImageView,
                    backTextView, couponCardView, couponDetailsTextView, couponImageView,
                    couponNameTextView, binding_redeemCouponButton, termsAndConditionTitleTextView,
                    toolbar);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
