/*
 * Wraps the views of the cart product quantity layout in one object of typed fields, so callers
 * reach them without repeated lookups. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind finds each required child by id, wraps the nested divider
 * and save button subtrees in their own bindings, and builds the instance through the private
 * constructor. A failed lookup stops bind with an exception naming the missing id, so a returned
 * instance has a view in every field.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.core.ui.base.databinding.DividerBinding;
import com.zalrozo.locale.feature.main.cart.product.quantity.R;

/**
 * A view binding for resource layout {@code cart_product_quantity_fragment.xml}.
 *
 * @see CartProductQuantityFragmentBinding#inflate to programmatically inflate views;
 *     or {@link CartProductQuantityFragmentBinding#bind} to connect views
 *     that are already inflated.
 */
public final class CartProductQuantityFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores its argument here after casting it
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView contentLayout;

  /**
   * Holds a binding for the included divider subtree rather than a raw view, so that subtree's own
   * children are reached through it.
   */
  @NonNull
  public final DividerBinding divider;

  /**
   * bind sets this to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emptySpaceView;

  @NonNull
  public final AppCompatTextView minusQuantityTextView;

  @NonNull
  public final AppCompatTextView plusQuantityTextView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final AppCompatTextView quantityTextView;

  /**
   * Binding over the save button subtree; SaveButtonBinding requires that subtree's root to be a
   * LinearLayout.
   */
  @NonNull
  public final SaveButtonBinding saveButton;

  private CartProductQuantityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView contentLayout, @NonNull DividerBinding divider,
      @NonNull ConstraintLayout emptySpaceView, @NonNull AppCompatTextView minusQuantityTextView,
      @NonNull AppCompatTextView plusQuantityTextView, @NonNull AppCompatTextView productNameTextView,
      @NonNull LinearLayout quantityLayout, @NonNull AppCompatTextView quantityTextView,
      @NonNull SaveButtonBinding saveButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.emptySpaceView = emptySpaceView;
    this.minusQuantityTextView = minusQuantityTextView;
    this.plusQuantityTextView = plusQuantityTextView;
    this.productNameTextView = productNameTextView;
    this.quantityLayout = quantityLayout;
    this.quantityTextView = quantityTextView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductQuantityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductQuantityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so a given parent only supplies
    // layout parameters for the root; passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_product_quantity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductQuantityFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.contentLayout;
      MaterialCardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is wrapped only after the null check above, so DividerBinding.bind is
      // never handed null from here.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      // No lookup happens here: the root is reused, so this step cannot fail and leaves id
      // unchanged; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout emptySpaceView = (ConstraintLayout) rootView;

      id = R.id.minusQuantityTextView;
      AppCompatTextView minusQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (minusQuantityTextView == null) {
        break missingId;
      }

      id = R.id.plusQuantityTextView;
      AppCompatTextView plusQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusQuantityTextView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      AppCompatTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      View saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // Like the divider, the save button subtree is wrapped only once it has been found.
      SaveButtonBinding binding_saveButton = SaveButtonBinding.bind(saveButton);

      // Reached only after every lookup succeeded; rootView and emptySpaceView receive the same
      // ConstraintLayout object.
      return new CartProductQuantityFragmentBinding((ConstraintLayout) rootView, contentLayout,
          binding_divider, emptySpaceView, minusQuantityTextView, plusQuantityTextView,
          productNameTextView, quantityLayout, quantityTextView, binding_saveButton);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name;
    // for example, a missing quantity label gives a message ending in id/quantityTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
