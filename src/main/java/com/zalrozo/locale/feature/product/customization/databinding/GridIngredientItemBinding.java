package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

/**
 * View binding for one grid ingredient cell. inflate loads the layout without letting the inflater
 * attach it, and bind finds eleven required children by ID and stores them next to the
 * CoordinatorLayout root. Lookups run in alphabetical ID order, and the first missing child stops
 * the search with an exception naming its ID. Because the constructor is private and only bind
 * calls it, every field of a constructed binding has passed a null check.
 */
public final class GridIngredientItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView closePortionTextView;

  @NonNull
  public final AppCompatTextView dietaryConflictOrOutOfStockTextView;

  @NonNull
  public final AppCompatTextView editTextView;

  @NonNull
  public final LinearLayout extraPortionLinearLayout;

  @NonNull
  public final AppCompatImageView ingredientImageView;

  @NonNull
  public final AppCompatTextView ingredientNameTextView;

  @NonNull
  public final LinearLayout leftPortionLinearLayout;

  /**
   * Not the same view as rootView: getRoot() returns the outer CoordinatorLayout, while this field
   * is an inner ConstraintLayout found by ID.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final AppCompatTextView portionTextView;

  @NonNull
  public final LinearLayout rightPortionLinearLayout;

  @NonNull
  public final LinearLayout undoPortionLinearLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private GridIngredientItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView closePortionTextView,
      @NonNull AppCompatTextView dietaryConflictOrOutOfStockTextView,
      @NonNull AppCompatTextView editTextView, @NonNull LinearLayout extraPortionLinearLayout,
      @NonNull AppCompatImageView ingredientImageView,
      @NonNull AppCompatTextView ingredientNameTextView,
      @NonNull LinearLayout leftPortionLinearLayout, @NonNull ConstraintLayout mainRoot,
      @NonNull AppCompatTextView portionTextView,
      @NonNull LinearLayout rightPortionLinearLayout,
      @NonNull LinearLayout undoPortionLinearLayout) {
    this.rootView = rootView;
    this.closePortionTextView = closePortionTextView;
    this.dietaryConflictOrOutOfStockTextView = dietaryConflictOrOutOfStockTextView;
    this.editTextView = editTextView;
    this.extraPortionLinearLayout = extraPortionLinearLayout;
    this.ingredientImageView = ingredientImageView;
    this.ingredientNameTextView = ingredientNameTextView;
    this.leftPortionLinearLayout = leftPortionLinearLayout;
    this.mainRoot = mainRoot;
    this.portionTextView = portionTextView;
    this.rightPortionLinearLayout = rightPortionLinearLayout;
    this.undoPortionLinearLayout = undoPortionLinearLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridIngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's XML layout attributes into layout
    // params, so the cell's width and height settings take effect only once a parent assigns
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching. The returned root
    // therefore stays the inflated CoordinatorLayout even when a parent is given. Passing a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.grid_ingredient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridIngredientItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores the ID in id, so when a check breaks out of the block, the
      // message after it names the exact view that was absent.
      id = R.id.closePortionTextView;
      AppCompatTextView closePortionTextView = ViewBindings.findChildViewById(rootView, id);
      if (closePortionTextView == null) {
        break missingId;
      }

      id = R.id.dietaryConflictOrOutOfStockTextView;
      AppCompatTextView dietaryConflictOrOutOfStockTextView = ViewBindings.findChildViewById(rootView, id);
      if (dietaryConflictOrOutOfStockTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      AppCompatTextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.extraPortionLinearLayout;
      LinearLayout extraPortionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraPortionLinearLayout == null) {
        break missingId;
      }

      id = R.id.ingredientImageView;
      AppCompatImageView ingredientImageView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientImageView == null) {
        break missingId;
      }

      id = R.id.ingredientNameTextView;
      AppCompatTextView ingredientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientNameTextView == null) {
        break missingId;
      }

      id = R.id.leftPortionLinearLayout;
      LinearLayout leftPortionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPortionLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainRoot;
      ConstraintLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.portionTextView;
      AppCompatTextView portionTextView = ViewBindings.findChildViewById(rootView, id);
      if (portionTextView == null) {
        break missingId;
      }

      id = R.id.rightPortionLinearLayout;
      LinearLayout rightPortionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPortionLinearLayout == null) {
        break missingId;
      }

      id = R.id.undoPortionLinearLayout;
      LinearLayout undoPortionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (undoPortionLinearLayout == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root. The lookups above take their type from the
      // variable they are assigned to, so a child of the wrong class fails with ClassCastException
      // at its own lookup, not here.
      return new GridIngredientItemBinding((CoordinatorLayout) rootView, closePortionTextView,
          dietaryConflictOrOutOfStockTextView, editTextView, extraPortionLinearLayout,
          ingredientImageView, ingredientNameTextView, leftPortionLinearLayout, mainRoot,
          portionTextView, rightPortionLinearLayout, undoPortionLinearLayout);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // exception text shows a name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
