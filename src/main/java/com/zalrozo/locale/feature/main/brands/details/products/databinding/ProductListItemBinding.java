/*
 * Wraps the product list item layout so callers get typed references to its views instead of
 * looking them up by id. inflate() turns the layout into a view tree and passes it to bind().
 * bind() finds all twenty-one child views in turn, then either returns a binding holding them or
 * throws naming the first view it could not find. Five groups named dairyFree, glutenFree, keto,
 * vegan and vegetarian each have a LinearLayoutCompat item plus a BanView and a TextView. The
 * other six views are the banner, description, new-product, availability and name text views and
 * the product image.
 */
package com.zalrozo.locale.feature.main.brands.details.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.brands.details.products.R;

public final class ProductListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind() casts the view it is given to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once construction succeeds, because bind() reaches the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final AppCompatTextView customBannerTextView;

  @NonNull
  public final AppCompatTextView dairyFreeBanView;

  @NonNull
  public final LinearLayoutCompat dairyFreeItem;

  @NonNull
  public final AppCompatTextView dairyFreeTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView glutenFreeBanView;

  @NonNull
  public final LinearLayoutCompat glutenFreeItem;

  @NonNull
  public final AppCompatTextView glutenFreeTextView;

  @NonNull
  public final AppCompatTextView isNewProductTextView;

  @NonNull
  public final AppCompatTextView ketoBanView;

  @NonNull
  public final LinearLayoutCompat ketoItem;

  @NonNull
  public final AppCompatTextView ketoTextView;

  @NonNull
  public final AppCompatTextView productAvailabilityTimeTextView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView veganBanView;

  @NonNull
  public final LinearLayoutCompat veganItem;

  @NonNull
  public final AppCompatTextView veganTextView;

  @NonNull
  public final AppCompatTextView vegetarianBanView;

  @NonNull
  public final LinearLayoutCompat vegetarianItem;

  @NonNull
  public final AppCompatTextView vegetarianTextView;

  /**
   * Private, so bind() is the only way to get an instance, and no binding can exist with a missing
   * view.
   */
  private ProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView customBannerTextView,
      @NonNull AppCompatTextView dairyFreeBanView, @NonNull LinearLayoutCompat dairyFreeItem,
      @NonNull AppCompatTextView dairyFreeTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView glutenFreeBanView, @NonNull LinearLayoutCompat glutenFreeItem,
      @NonNull AppCompatTextView glutenFreeTextView, @NonNull AppCompatTextView isNewProductTextView,
      @NonNull AppCompatTextView ketoBanView, @NonNull LinearLayoutCompat ketoItem,
      @NonNull AppCompatTextView ketoTextView,
      @NonNull AppCompatTextView productAvailabilityTimeTextView,
      @NonNull AppCompatImageView productImageView,
      @NonNull AppCompatTextView productNameTextView, @NonNull AppCompatTextView veganBanView,
      @NonNull LinearLayoutCompat veganItem, @NonNull AppCompatTextView veganTextView,
      @NonNull AppCompatTextView vegetarianBanView, @NonNull LinearLayoutCompat vegetarianItem,
      @NonNull AppCompatTextView vegetarianTextView) {
    this.rootView = rootView;
    this.customBannerTextView = customBannerTextView;
    this.dairyFreeBanView = dairyFreeBanView;
    this.dairyFreeItem = dairyFreeItem;
    this.dairyFreeTextView = dairyFreeTextView;
    this.descriptionTextView = descriptionTextView;
    this.glutenFreeBanView = glutenFreeBanView;
    this.glutenFreeItem = glutenFreeItem;
    this.glutenFreeTextView = glutenFreeTextView;
    this.isNewProductTextView = isNewProductTextView;
    this.ketoBanView = ketoBanView;
    this.ketoItem = ketoItem;
    this.ketoTextView = ketoTextView;
    this.productAvailabilityTimeTextView = productAvailabilityTimeTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.veganBanView = veganBanView;
    this.veganItem = veganItem;
    this.veganTextView = veganTextView;
    this.vegetarianBanView = vegetarianBanView;
    this.vegetarianItem = vegetarianItem;
    this.vegetarianTextView = vegetarianTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit parent
    // while still returning the layout's own root. Attaching is done by hand below so that bind()
    // always receives that root and never parent.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss, so when several views are absent only
   * the earliest one in this sequence is reported. For example, if both dairyFreeItem and ketoItem
   * are missing, id still holds R.id.dairyFreeItem when the block is left, and that name goes into
   * the exception.
   */
  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id set to the view that was not found. Reaching the return means no lookup broke out.
    missingId: {
      id = R.id.customBannerTextView;
      // findChildViewById looks beneath rootView and its generic result is cast to the variable's
      // type on assignment. A view with this id but an incompatible class therefore fails with
      // ClassCastException here instead of returning null.
      AppCompatTextView customBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (customBannerTextView == null) {
        break missingId;
      }

      id = R.id.dairyFreeBanView;
      AppCompatTextView dairyFreeBanView = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeBanView == null) {
        break missingId;
      }

      id = R.id.dairyFreeItem;
      LinearLayoutCompat dairyFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeItem == null) {
        break missingId;
      }

      id = R.id.dairyFreeTextView;
      AppCompatTextView dairyFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.glutenFreeBanView;
      AppCompatTextView glutenFreeBanView = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeBanView == null) {
        break missingId;
      }

      id = R.id.glutenFreeItem;
      LinearLayoutCompat glutenFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeItem == null) {
        break missingId;
      }

      id = R.id.glutenFreeTextView;
      AppCompatTextView glutenFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeTextView == null) {
        break missingId;
      }

      id = R.id.isNewProductTextView;
      AppCompatTextView isNewProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (isNewProductTextView == null) {
        break missingId;
      }

      id = R.id.ketoBanView;
      AppCompatTextView ketoBanView = ViewBindings.findChildViewById(rootView, id);
      if (ketoBanView == null) {
        break missingId;
      }

      id = R.id.ketoItem;
      LinearLayoutCompat ketoItem = ViewBindings.findChildViewById(rootView, id);
      if (ketoItem == null) {
        break missingId;
      }

      id = R.id.ketoTextView;
      AppCompatTextView ketoTextView = ViewBindings.findChildViewById(rootView, id);
      if (ketoTextView == null) {
        break missingId;
      }

      id = R.id.productAvailabilityTimeTextView;
      AppCompatTextView productAvailabilityTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityTimeTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.veganBanView;
      AppCompatTextView veganBanView = ViewBindings.findChildViewById(rootView, id);
      if (veganBanView == null) {
        break missingId;
      }

      id = R.id.veganItem;
      LinearLayoutCompat veganItem = ViewBindings.findChildViewById(rootView, id);
      if (veganItem == null) {
        break missingId;
      }

      id = R.id.veganTextView;
      AppCompatTextView veganTextView = ViewBindings.findChildViewById(rootView, id);
      if (veganTextView == null) {
        break missingId;
      }

      id = R.id.vegetarianBanView;
      AppCompatTextView vegetarianBanView = ViewBindings.findChildViewById(rootView, id);
      if (vegetarianBanView == null) {
        break missingId;
      }

      id = R.id.vegetarianItem;
      LinearLayoutCompat vegetarianItem = ViewBindings.findChildViewById(rootView, id);
      if (vegetarianItem == null) {
        break missingId;
      }

      id = R.id.vegetarianTextView;
      AppCompatTextView vegetarianTextView = ViewBindings.findChildViewById(rootView, id);
      if (vegetarianTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ProductListItemBinding((ConstraintLayout) rootView, customBannerTextView,
          dairyFreeBanView, dairyFreeItem, dairyFreeTextView, descriptionTextView,
          glutenFreeBanView, glutenFreeItem, glutenFreeTextView, isNewProductTextView,
          ketoBanView, ketoItem, ketoTextView, productAvailabilityTimeTextView, productImageView,
          productNameTextView, veganBanView, veganItem, veganTextView, vegetarianBanView,
          vegetarianItem, vegetarianTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every @NonNull field non-null. A layout that lacks any required view
    // fails at bind time instead of handing out a null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
