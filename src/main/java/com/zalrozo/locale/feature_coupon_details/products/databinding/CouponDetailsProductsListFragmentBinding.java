/*
 * Binds the views of the coupon_details_products_list_fragment layout to typed fields. inflate
 * builds the view tree and then calls bind, which looks up five child views by ID and passes them,
 * with the root cast to LinearLayout, to the private constructor. A binding exists only when every
 * view is found; otherwise bind throws and names the first missing ID.
 */
package com.zalrozo.locale.feature_coupon_details.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature_coupon_details.products.R;

public final class CouponDetailsProductsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final AppCompatTextView currentCouponNumberTextView;

  @NonNull
  public final Toolbar defaultToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private CouponDetailsProductsListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView backTextView,
      @NonNull AppCompatTextView currentCouponNumberTextView, @NonNull Toolbar defaultToolbar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.currentCouponNumberTextView = currentCouponNumberTextView;
    this.defaultToolbar = defaultToolbar;
    this.recyclerView = recyclerView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailsProductsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the inflated root without a parent and
    // without layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailsProductsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done by hand below, so root is always the
    // layout's own root view rather than the parent; with attachToParent true the parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.coupon_details_products_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailsProductsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID of the view that
    // was not found; if recyclerView is missing, the first three lookups pass and the message
    // names the recyclerView ID.
    missingId: {
      id = R.id.backTextView;
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.currentCouponNumberTextView;
      AppCompatTextView currentCouponNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentCouponNumberTextView == null) {
        break missingId;
      }

      id = R.id.defaultToolbar;
      Toolbar defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CouponDetailsProductsListFragmentBinding((LinearLayout) rootView, backTextView,
          currentCouponNumberTextView, defaultToolbar, recyclerView, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
