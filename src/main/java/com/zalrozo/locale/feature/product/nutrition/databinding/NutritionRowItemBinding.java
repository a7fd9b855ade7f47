/*
 * Inflates or wraps the nutrition_row_item layout and exposes its name and value text views. bind
 * checks that both children exist under the given root and throws a NullPointerException naming
 * the first one missing. The LinearLayout root is held twice, as the private rootView behind
 * getRoot and as the public root field.
 */
package com.zalrozo.locale.feature.product.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.nutrition.R;

public final class NutritionRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nutritionNameTextView;

  @NonNull
  public final AppCompatTextView nutritionValueTextView;

  /**
   * The same object as rootView and as getRoot's result, exposed as a named field.
   */
  @NonNull
  public final LinearLayout root;

  private NutritionRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nutritionNameTextView,
      @NonNull AppCompatTextView nutritionValueTextView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.nutritionNameTextView = nutritionNameTextView;
    this.nutritionValueTextView = nutritionValueTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.nutrition_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionRowItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to the shared error below.
    int id;
    missingId: {
      // Checked before the value view, so if both are absent the error names
      // nutritionNameTextView.
      AppCompatTextView nutritionNameTextView = ViewBindings.findChildViewById(rootView, R.id.nutritionNameTextView);
      if (nutritionNameTextView == null) {
        id = R.id.nutritionNameTextView;
        break missingId;
      }

      AppCompatTextView nutritionValueTextView = ViewBindings.findChildViewById(rootView, R.id.nutritionValueTextView);
      if (nutritionValueTextView == null) {
        id = R.id.nutritionValueTextView;
        break missingId;
      }

      // No lookup is done for root: it is the passed view itself, cast to LinearLayout, so a root
      // of another type throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new NutritionRowItemBinding((LinearLayout) rootView, nutritionNameTextView,
          nutritionValueTextView, root);
    }
    // Reached only through a break, after id has been set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
