/*
 * Binds the campaign screen layout to typed fields for its app bar, toolbar, text views, coupon
 * pager, indicator list and embedded redeem button. inflate inflates the layout unattached, adds
 * it to the parent when asked, and passes the root to bind. bind looks up each required view by id
 * in a fixed order and throws on the first one missing, naming that id. The redeem button view is
 * wrapped through RedeemCouponsButtonBinding, so its inner text view must also be present.
 */
package com.zalrozo.locale.feature.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.core.ui.base.WrapContentViewPager;
import com.zalrozo.locale.feature.campaign.R;

public final class CampaignFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final AppCompatTextView backTextView;

  public final WrapContentViewPager campaignCouponsViewPager;

  public final AppCompatTextView campaignDescriptionTextView;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final RecyclerView indicatorsRecyclerView;

  /**
   * Holds a nested binding rather than a view, so the button's root and text view are reached
   * through this field's own members.
   */
  public final RedeemCouponsButtonBinding redeemCouponsButton;

  public final AppCompatTextView subToolbarTextView;

  public final Toolbar toolbar;

  public final ImageView toolbarImageView;

  private CampaignFragmentBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, AppCompatTextView backTextView,
      WrapContentViewPager campaignCouponsViewPager,
      AppCompatTextView campaignDescriptionTextView,
      CollapsingToolbarLayout collapsingToolbarLayout,
      RecyclerView indicatorsRecyclerView,
      RedeemCouponsButtonBinding redeemCouponsButton,
      AppCompatTextView subToolbarTextView, Toolbar toolbar,
      ImageView toolbarImageView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.campaignCouponsViewPager = campaignCouponsViewPager;
    this.campaignDescriptionTextView = campaignDescriptionTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.indicatorsRecyclerView = indicatorsRecyclerView;
    this.redeemCouponsButton = redeemCouponsButton;
    this.subToolbarTextView = subToolbarTextView;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CampaignFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CampaignFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens explicitly below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.campaign_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CampaignFragmentBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break jumps to the throw with the
    // first missing view. For example, if appbar is found but backTextView is not, the message
    // names backTextView and no later view is checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backTextView;
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.campaignCouponsViewPager;
      WrapContentViewPager campaignCouponsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignCouponsViewPager == null) {
        break missingId;
      }

      id = R.id.campaignDescriptionTextView;
      AppCompatTextView campaignDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.indicatorsRecyclerView;
      RecyclerView indicatorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.redeemCouponsButton;
      View redeemCouponsButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemCouponsButton == null) {
        break missingId;
      }
      // A missing text view inside the redeem button throws from RedeemCouponsButtonBinding.bind
      // with that inner id, before any later view of this layout is checked.
      RedeemCouponsButtonBinding binding_redeemCouponsButton = RedeemCouponsButtonBinding.bind(redeemCouponsButton);

      id = R.id.subToolbarTextView;
      AppCompatTextView subToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of another type throws ClassCastException
      // even when every id is found.
      return new CampaignFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView,
          campaignCouponsViewPager, campaignDescriptionTextView, collapsingToolbarLayout,
          indicatorsRecyclerView, binding_redeemCouponsButton, subToolbarTextView, toolbar,
          toolbarImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
