/*
 * Inflates or wraps the nutrition_fragment layout and exposes fourteen of its child views, among
 * them the app bar, toolbar, both recycler views, the size spinner and the product image and name.
 * Either inflate overload hands the new root to bind, which looks up every child by id in a fixed
 * order. If any lookup fails, no binding is built: the first missing id is turned into its
 * resource name and thrown in a NullPointerException. A successful bind gives a binding whose
 * getRoot returns the CoordinatorLayout that was passed in.
 */
package com.zalrozo.locale.feature.product.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.product.nutrition.R;

/**
 * All fields are set once in the constructor, and bind guarantees each is non-null, so callers can
 * use them without null checks.
 */
public final class NutritionFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView backTextView;

  /**
   * Separate from nutritionRecyclerView; each has its own id in the layout and must be found on
   * its own.
   */
  @NonNull
  public final RecyclerView choicesRecyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView currentSizeDropDownIcon;

  @NonNull
  public final LinearLayout currentSizeLayout;

  @NonNull
  public final AppCompatTextView currentSizeTextView;

  @NonNull
  public final RecyclerView nutritionRecyclerView;

  @NonNull
  public final LinearLayout nutritionSizeLayout;

  @NonNull
  public final AppCompatTextView perSliceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances only come from bind, which has already checked every view.
   */
  private NutritionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView backTextView,
      @NonNull RecyclerView choicesRecyclerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView currentSizeDropDownIcon, @NonNull LinearLayout currentSizeLayout,
      @NonNull AppCompatTextView currentSizeTextView, @NonNull RecyclerView nutritionRecyclerView,
      @NonNull LinearLayout nutritionSizeLayout, @NonNull AppCompatTextView perSliceTextView,
      @NonNull ImageView productImageView, @NonNull AppCompatTextView productNameTextView,
      @NonNull Spinner spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.choicesRecyclerView = choicesRecyclerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.currentSizeDropDownIcon = currentSizeDropDownIcon;
    this.currentSizeLayout = currentSizeLayout;
    this.currentSizeTextView = currentSizeTextView;
    this.nutritionRecyclerView = nutritionRecyclerView;
    this.nutritionSizeLayout = nutritionSizeLayout;
    this.perSliceTextView = perSliceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // rather than the parent, and the add happens on the next lines. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.nutrition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to the shared error below.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root itself is never one of these
      // matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, R.id.backTextView);
      if (backTextView == null) {
        id = R.id.backTextView;
        break missingId;
      }

      // The lookup's result type comes from the assignment; a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than being reported as missing.
      RecyclerView choicesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.choicesRecyclerView);
      if (choicesRecyclerView == null) {
        id = R.id.choicesRecyclerView;
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        id = R.id.collapsingToolbarLayout;
        break missingId;
      }

      TextView currentSizeDropDownIcon = ViewBindings.findChildViewById(rootView, R.id.currentSizeDropDownIcon);
      if (currentSizeDropDownIcon == null) {
        id = R.id.currentSizeDropDownIcon;
        break missingId;
      }

      LinearLayout currentSizeLayout = ViewBindings.findChildViewById(rootView, R.id.currentSizeLayout);
      if (currentSizeLayout == null) {
        id = R.id.currentSizeLayout;
        break missingId;
      }

      AppCompatTextView currentSizeTextView = ViewBindings.findChildViewById(rootView, R.id.currentSizeTextView);
      if (currentSizeTextView == null) {
        id = R.id.currentSizeTextView;
        break missingId;
      }

      // Second RecyclerView; it needs its own id, distinct from choicesRecyclerView, or both
      // fields would end up pointing at the same view.
      RecyclerView nutritionRecyclerView = ViewBindings.findChildViewById(rootView, R.id.nutritionRecyclerView);
      if (nutritionRecyclerView == null) {
        id = R.id.nutritionRecyclerView;
        break missingId;
      }

      LinearLayout nutritionSizeLayout = ViewBindings.findChildViewById(rootView, R.id.nutritionSizeLayout);
      if (nutritionSizeLayout == null) {
        id = R.id.nutritionSizeLayout;
        break missingId;
      }

      AppCompatTextView perSliceTextView = ViewBindings.findChildViewById(rootView, R.id.perSliceTextView);
      if (perSliceTextView == null) {
        id = R.id.perSliceTextView;
        break missingId;
      }

      ImageView productImageView = ViewBindings.findChildViewById(rootView, R.id.productImageView);
      if (productImageView == null) {
        id = R.id.productImageView;
        break missingId;
      }

      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, R.id.productNameTextView);
      if (productNameTextView == null) {
        id = R.id.productNameTextView;
        break missingId;
      }

      // A plain Spinner, checked like the others, so a layout variant without it cannot be bound.
      Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        id = R.id.spinner;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast to CoordinatorLayout,
      // which throws if the layout's root is of another type.
      return new NutritionFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView,
          choicesRecyclerView, collapsingToolbarLayout, currentSizeDropDownIcon, currentSizeLayout,
          currentSizeTextView, nutritionRecyclerView, nutritionSizeLayout, perSliceTextView,
          productImageView, productNameTextView, spinner, toolbar);
    }
    // id is always set here, since the labelled block is left only through a break that assigns it
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
