/*
 * Gives typed access to the eight required views of the ingredient_item layout, a row with a name,
 * a check mark, a chef-selected icon, an out-of-stock label and a quantity group. inflate builds
 * the tree from the layout and passes its root to bind. bind looks up each child by id and passes
 * them all to the private constructor, which stores them in final fields. The binding only holds
 * references: it sets no text, visibility or listeners, so callers do that through the public
 * fields after inflating or binding.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class IngredientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView checkTextView;

  @NonNull
  public final AppCompatTextView chefSelectedOptionIconTextView;

  @NonNull
  public final AppCompatTextView ingredientNameTextView;

  @NonNull
  public final FrameLayout minusTextView;

  @NonNull
  public final AppCompatTextView outOfStockLabel;

  @NonNull
  public final FrameLayout plusTextView;

  @NonNull
  public final LinearLayout quantityLinearLayout;

  @NonNull
  public final AppCompatTextView quantityTextView;

  private IngredientItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView checkTextView,
      @NonNull AppCompatTextView chefSelectedOptionIconTextView,
      @NonNull AppCompatTextView ingredientNameTextView, @NonNull FrameLayout minusTextView,
      @NonNull AppCompatTextView outOfStockLabel, @NonNull FrameLayout plusTextView,
      @NonNull LinearLayout quantityLinearLayout, @NonNull AppCompatTextView quantityTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.chefSelectedOptionIconTextView = chefSelectedOptionIconTextView;
    this.ingredientNameTextView = ingredientNameTextView;
    this.minusTextView = minusTextView;
    this.outOfStockLabel = outOfStockLabel;
    this.plusTextView = plusTextView;
    this.quantityLinearLayout = quantityLinearLayout;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; the parent is only used for layout params,
    // and the addView call below runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ingredient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // If any lookup returns null, the code breaks out of this block with id set to that view's id,
    // which the code after the block uses for the message. The order of lookups decides which of
    // several absent views gets reported: the first one in this list.
    missingId: {
      id = R.id.checkTextView;
      // The lookup's generic return is assigned to the declared type, so a view of another class
      // under this id fails with ClassCastException instead of returning null.
      AppCompatTextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.chefSelectedOptionIconTextView;
      AppCompatTextView chefSelectedOptionIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (chefSelectedOptionIconTextView == null) {
        break missingId;
      }

      id = R.id.ingredientNameTextView;
      AppCompatTextView ingredientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientNameTextView == null) {
        break missingId;
      }

      id = R.id.minusTextView;
      FrameLayout minusTextView = ViewBindings.findChildViewById(rootView, id);
      if (minusTextView == null) {
        break missingId;
      }

      id = R.id.outOfStockLabel;
      AppCompatTextView outOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      FrameLayout plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.quantityLinearLayout;
      LinearLayout quantityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLinearLayout == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      AppCompatTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // Only reached once all eight views are found; the cast throws ClassCastException unless the
      // layout root is a LinearLayout.
      return new IngredientItemBinding((LinearLayout) rootView, checkTextView,
          chefSelectedOptionIconTextView, ingredientNameTextView, minusTextView, outOfStockLabel,
          plusTextView, quantityLinearLayout, quantityTextView);
    }
    // Reached only after a break; the thrown NullPointerException names the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
