/*
 * Holds typed references to the views of one meal_item row: a ConstraintLayout root holding
 * checkTextView and productNameTextView. inflate creates the row and hands it to bind. bind finds
 * both children by id and fails with the missing id's resource name if either is absent. The
 * one-argument inflate uses no parent and does not attach.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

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

import com.zalrozo.locale.feature.main.subscriptions.R;

public final class MealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkTextView;

  /**
   * Declared as TextView rather than AppCompatTextView, so the lookup in bind only needs a
   * TextView under this id. The result of findChildViewById is cast to the declared type, so a
   * view of an unrelated class would fail at bind.
   */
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
  public static MealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming the missing one.
    int id;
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

      // Reached only when both lookups returned non-null, so the row binding never holds a null
      // child.
      return new MealItemBinding((ConstraintLayout) rootView, checkTextView, productNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
