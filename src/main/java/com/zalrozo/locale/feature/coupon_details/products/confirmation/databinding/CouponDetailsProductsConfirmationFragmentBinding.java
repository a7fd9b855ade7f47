/*
 * Binds the coupon_details_products_confirmation_fragment layout: a FrameLayout root with an
 * included add-button layout, two RecyclerViews and two text views. inflate creates the view tree
 * and passes its root to bind. bind looks up each child by ID in a fixed order and builds a nested
 * ConfirmAndAddButtonBinding for the included button. When several children are missing, only the
 * first in that order is named in the exception.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.coupon_details.products.confirmation.R;

public final class CouponDetailsProductsConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding rather than a plain view, so callers reach the included layout's root
   * through addButton.getRoot().
   */
  @NonNull
  public final ConfirmAndAddButtonBinding addButton;

  @NonNull
  public final RecyclerView couponProductsRecyclerView;

  @NonNull
  public final RecyclerView selectCouponRecyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView totalTextView;

  private CouponDetailsProductsConfirmationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConfirmAndAddButtonBinding addButton,
      @NonNull RecyclerView couponProductsRecyclerView,
      @NonNull RecyclerView selectCouponRecyclerView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView totalTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.couponProductsRecyclerView = couponProductsRecyclerView;
    this.selectCouponRecyclerView = selectCouponRecyclerView;
    this.titleTextView = titleTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailsProductsConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailsProductsConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same attaching rule as the other bindings: the inflater never attaches, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coupon_details_products_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailsProductsConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addButton;
      // Fetched as a plain View because its type is checked by the nested bind below, which casts
      // it to LinearLayout.
      View addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a wrongly typed add-button root fails with
      // ClassCastException even if later views are missing.
      ConfirmAndAddButtonBinding binding_addButton = ConfirmAndAddButtonBinding.bind(addButton);

      id = R.id.couponProductsRecyclerView;
      RecyclerView couponProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectCouponRecyclerView;
      RecyclerView selectCouponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      AppCompatTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Any root type other than FrameLayout throws ClassCastException here, and only after all
      // children have been found.
      return new CouponDetailsProductsConfirmationFragmentBinding((FrameLayout) rootView,
          binding_addButton, couponProductsRecyclerView, selectCouponRecyclerView, titleTextView,
          totalTextView);
    }
    // id holds the ID of the missing view, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
