/*
 * Gives typed access to the two text views in a meal list row. inflate builds the row's layout and
 * hands the root to bind, which finds both children by id before constructing the binding with a
 * ConstraintLayout root.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.subscription_confirmation.R;

public final class MealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkTextView;

  @NonNull
  public final TextView productNameTextView;

  private MealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkTextView, @NonNull TextView productNameTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row view is returned rather than parent, and parent only
    // supplies layout params. The row is added to parent below only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealItemBinding bind(@NonNull View rootView) {
    int id;
    // checkTextView is looked up first, so if both children are missing, the exception names
    // checkTextView.
    missingId: {
      id = R.id.checkTextView;
      AppCompatTextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a ConstraintLayout.
      return new MealItemBinding((ConstraintLayout) rootView, checkTextView, productNameTextView);
    }
    // The message carries the resource name of the id still held in id, which is the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
