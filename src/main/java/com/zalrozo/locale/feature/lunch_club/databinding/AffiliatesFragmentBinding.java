/*
 * Holds typed references to the affiliates screen layout: a CoordinatorLayout root, an app bar,
 * collapsing toolbar and toolbar, a logo, back, menu and sub-toolbar text views, a search field
 * and a recycler view. inflate builds the tree from R.layout.affiliates_fragment and passes it to
 * bind. bind resolves each child by id in a fixed order and creates the binding only once all nine
 * are found.
 */
package com.zalrozo.locale.feature.lunch_club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.lunch_club.R;

/**
 * A view binding class for the layout file {@code affiliates_fragment.xml}.
 */
public final class AffiliatesFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final AppCompatTextView backTextView;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final AppCompatImageView logo;

  public final AppCompatTextView menuTextView;

  public final RecyclerView recyclerView;

  public final AppCompatEditText searchEditText;

  public final AppCompatTextView subToolbarTextView;

  public final Toolbar toolbar;

  private AffiliatesFragmentBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, AppCompatTextView backTextView,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatImageView logo,
      AppCompatTextView menuTextView, RecyclerView recyclerView,
      AppCompatEditText searchEditText, AppCompatTextView subToolbarTextView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.logo = logo;
    this.menuTextView = menuTextView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.subToolbarTextView = subToolbarTextView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AffiliatesFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static AffiliatesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only supplies layout params. Adding happens below
    // when requested, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.affiliates_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, searching the views below the root, and the first null leaves id
   * pointing at that view. For example, if both appbar and logo are absent, the error names
   * appbar.
   */
  public static AffiliatesFragmentBinding bind(View rootView) {
    // The first missing view jumps out of the block to the error below.
    int id;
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

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.subToolbarTextView;
      AppCompatTextView subToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarTextView == null) {
        break missingId;
      }

      // toolbar is checked last, so it is named in the error only when all eight earlier views
      // exist.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine children are non-null. The unchecked cast needs the layout's
      // root to be a CoordinatorLayout.
      return new AffiliatesFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView,
          collapsingToolbarLayout, logo, menuTextView, recyclerView, searchEditText,
          subToolbarTextView, toolbar);
    }
    // Resolves the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
