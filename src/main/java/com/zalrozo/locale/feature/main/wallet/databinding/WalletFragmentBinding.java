/*
 * Binds the views of the wallet_fragment layout to typed fields so callers reach them without
 * repeated ID lookups. The inflate overloads expand the layout and pass its root to bind, which
 * finds each required child by ID in a fixed order and builds the binding only when all of them
 * are present. The first view that is absent stops the search with an exception naming its
 * resource. Every field is final and set once by the private constructor, so one binding always
 * describes one inflated view tree, whose CoordinatorLayout root getRoot hands back.
 */
package com.zalrozo.locale.feature.main.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.main.wallet.R;

public final class WalletFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView addCouponSubToolbarTextView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView couponTypesRecyclerView;

  @NonNull
  public final ViewPager couponsViewPager;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Typed as a LinearLayout rather than a text view, so text setters do not apply to it directly;
   * bind looks it up under this same type.
   */
  @NonNull
  public final LinearLayout lunchClubSubToolbarTextView;

  @NonNull
  public final AppCompatTextView menuTextView;

  @NonNull
  public final AppCompatTextView nameMenuTextView;

  @NonNull
  public final AppCompatTextView offersSubToolbarTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  /**
   * Private so instances come only from bind, which has already confirmed that every view passed
   * here is non-null.
   */
  private WalletFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView addCouponSubToolbarTextView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RecyclerView couponTypesRecyclerView,
      @NonNull ViewPager couponsViewPager, @NonNull AppCompatImageView logo,
      @NonNull LinearLayout lunchClubSubToolbarTextView, @NonNull AppCompatTextView menuTextView,
      @NonNull AppCompatTextView nameMenuTextView,
      @NonNull AppCompatTextView offersSubToolbarTextView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImageView) {
    this.rootView = rootView;
    this.addCouponSubToolbarTextView = addCouponSubToolbarTextView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.couponTypesRecyclerView = couponTypesRecyclerView;
    this.couponsViewPager = couponsViewPager;
    this.logo = logo;
    this.lunchClubSubToolbarTextView = lunchClubSubToolbarTextView;
    this.menuTextView = menuTextView;
    this.nameMenuTextView = nameMenuTextView;
    this.offersSubToolbarTextView = offersSubToolbarTextView;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's own layout attributes are not turned into LayoutParams,
    // so the caller must size and attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so the value
    // returned is the layout root rather than the parent, while passing parent still lets
    // LayoutParams match the parent's type.
    View root = inflater.inflate(R.layout.wallet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the block with id naming
    // exactly the view that was absent; reaching the return means all thirteen were found.
    missingId: {
      id = R.id.addCouponSubToolbarTextView;
      // findChildViewById searches the descendants of rootView, and the assignment casts the
      // result, so a view with this ID but a different class fails with ClassCastException rather
      // than taking the break.
      AppCompatTextView addCouponSubToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCouponSubToolbarTextView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.couponTypesRecyclerView;
      RecyclerView couponTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.couponsViewPager;
      ViewPager couponsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (couponsViewPager == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lunchClubSubToolbarTextView;
      LinearLayout lunchClubSubToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (lunchClubSubToolbarTextView == null) {
        break missingId;
      }

      id = R.id.menuTextView;
      AppCompatTextView menuTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTextView == null) {
        break missingId;
      }

      id = R.id.nameMenuTextView;
      AppCompatTextView nameMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameMenuTextView == null) {
        break missingId;
      }

      id = R.id.offersSubToolbarTextView;
      AppCompatTextView offersSubToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (offersSubToolbarTextView == null) {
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

      // The cast assumes the layout's root element is a CoordinatorLayout; a different root type
      // throws ClassCastException here even after every child was found.
      return new WalletFragmentBinding((CoordinatorLayout) rootView, addCouponSubToolbarTextView,
          appbar, collapsingToolbarLayout, contentLayout, couponTypesRecyclerView, couponsViewPager,
          logo, lunchClubSubToolbarTextView, menuTextView, nameMenuTextView,
          offersSubToolbarTextView, toolbar, toolbarImageView);
    }
    // getResourceName turns the integer ID back into its resource name, so the message points at
    // the absent view in the layout instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
