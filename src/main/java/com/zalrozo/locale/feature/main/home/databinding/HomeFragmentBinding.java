/*
 * Gives typed access to the home_fragment screen. Its CoordinatorLayout root holds an app bar, a
 * collapsing toolbar, a toolbar and toolbar texts, a logo, a ComposeView, a login button, two
 * RecyclerViews, an order-tracker pager and an included catering item. inflate builds the tree
 * from R.layout.home_fragment and calls bind. bind checks thirteen ids in name order and builds
 * the binding only when all are found. The catering item is bound separately through
 * CateringItemBinding, so its inner views are reached through cateringItem's fields. Any missing
 * view raises a NullPointerException carrying its resource name.
 */
package com.zalrozo.locale.feature.main.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.core.ui.base.WrapContentViewPager;
import com.zalrozo.locale.feature.main.home.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a binding, not a view. The included layout's root is reached through
   * cateringItem.getRoot(), and its texts and logo through its own fields.
   */
  @NonNull
  public final CateringItemBinding cateringItem;

  @NonNull
  public final ComposeView chooseYourLocaleLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LoginButton facebookLoginButton;

  /**
   * indicatorsRecyclerView and recyclerView have distinct ids and are separate lists. Neither one
   * is configured here.
   */
  @NonNull
  public final RecyclerView indicatorsRecyclerView;

  /**
   * R.id.logo is also the id looked up inside the catering item, so two views in this tree can
   * carry it. This lookup takes the first match found under the screen root, while
   * cateringItem.logo comes from a search under the included item's root.
   */
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView menuTextView;

  @NonNull
  public final AppCompatTextView nameMenuTextView;

  @NonNull
  public final WrapContentViewPager orderTrackersViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subToolbarTextView;

  @NonNull
  public final Toolbar toolbar;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CateringItemBinding cateringItem, @NonNull ComposeView chooseYourLocaleLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LoginButton facebookLoginButton, @NonNull RecyclerView indicatorsRecyclerView,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView menuTextView,
      @NonNull AppCompatTextView nameMenuTextView, @NonNull WrapContentViewPager orderTrackersViewPager,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subToolbarTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cateringItem = cateringItem;
    this.chooseYourLocaleLayout = chooseYourLocaleLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.facebookLoginButton = facebookLoginButton;
    this.indicatorsRecyclerView = indicatorsRecyclerView;
    this.logo = logo;
    this.menuTextView = menuTextView;
    this.nameMenuTextView = nameMenuTextView;
    this.orderTrackersViewPager = orderTrackersViewPager;
    this.recyclerView = recyclerView;
    this.subToolbarTextView = subToolbarTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by the addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run from appbar to toolbar. Each failure breaks out with id naming the failed view,
    // so only the first missing one is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cateringItem;
      View cateringItem = ViewBindings.findChildViewById(rootView, id);
      if (cateringItem == null) {
        break missingId;
      }
      // This inner bind runs before the eleven remaining lookups. A view absent from the catering
      // item is therefore reported ahead of any missing view from chooseYourLocaleLayout onward,
      // and the exception comes from CateringItemBinding.
      CateringItemBinding binding_cateringItem = CateringItemBinding.bind(cateringItem);

      id = R.id.chooseYourLocaleLayout;
      ComposeView chooseYourLocaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourLocaleLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.indicatorsRecyclerView;
      RecyclerView indicatorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.orderTrackersViewPager;
      WrapContentViewPager orderTrackersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackersViewPager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups succeed. The root cast throws ClassCastException if
      // the view is not a CoordinatorLayout.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, appbar, binding_cateringItem,
          chooseYourLocaleLayout, collapsingToolbarLayout, facebookLoginButton,
          indicatorsRecyclerView, logo, menuTextView, nameMenuTextView, orderTrackersViewPager,
          recyclerView, subToolbarTextView, toolbar);
    }
    // Example: if only the toolbar is absent, twelve lookups pass, id is R.id.toolbar, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
