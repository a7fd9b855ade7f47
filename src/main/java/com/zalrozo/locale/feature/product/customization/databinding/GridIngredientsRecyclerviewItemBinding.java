/*
 * Gives typed access to the views of the grid_ingredients_recyclerview_item layout. inflate builds
 * the view tree from that layout and passes its root to bind, which finds each required child by
 * id and hands them all to the private constructor. Callers either inflate a new tree or bind one
 * that already exists, then read the public fields or getRoot. The ingredientTitleItem child is
 * not kept as a raw view; it is wrapped in its own SectionTitleItemBinding, so its inner views are
 * reached through that nested binding.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class GridIngredientsRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final SectionTitleItemBinding ingredientTitleItem;

  @NonNull
  public final LinearLayoutCompat notesLinearLayout;

  @NonNull
  public final AppCompatTextView notesTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView remainingIngredientsTextView;

  private GridIngredientsRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull SectionTitleItemBinding ingredientTitleItem,
      @NonNull LinearLayoutCompat notesLinearLayout, @NonNull AppCompatTextView notesTextView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView remainingIngredientsTextView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ingredientTitleItem = ingredientTitleItem;
    this.notesLinearLayout = notesLinearLayout;
    this.notesTextView = notesTextView;
    this.recyclerView = recyclerView;
    this.remainingIngredientsTextView = remainingIngredientsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridIngredientsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridIngredientsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but the tree is never attached here;
    // attaching happens only through the flag below, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_ingredients_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridIngredientsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id still holding that view's id, so only a full set of views
    // reaches the return. Lookups run in this order, so if two views are absent, the one listed
    // first is reported.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ingredientTitleItem;
      View ingredientTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (ingredientTitleItem == null) {
        break missingId;
      }
      SectionTitleItemBinding binding_ingredientTitleItem = SectionTitleItemBinding.bind(ingredientTitleItem);

      id = R.id.notesLinearLayout;
      LinearLayoutCompat notesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLinearLayout == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      AppCompatTextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remainingIngredientsTextView;
      AppCompatTextView remainingIngredientsTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingIngredientsTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GridIngredientsRecyclerviewItemBinding((ConstraintLayout) rootView, bottomSpace,
          binding_ingredientTitleItem, notesLinearLayout, notesTextView, recyclerView,
          remainingIngredientsTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
