/*
 * Gives typed access to the views of the ingredients_recyclerview_item layout: a section title, a
 * notes area, a RecyclerView, a remaining-ingredients label and a bottom spacer. inflate builds
 * the tree from the layout and passes its root to bind, which finds each required child by id and
 * passes them to the private constructor. The title child is wrapped in a SectionTitleItemBinding,
 * so its own views are reached through that nested binding. Here notesTextView is declared as a
 * plain TextView, so any TextView subclass in the layout satisfies the lookup.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class IngredientsRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final SectionTitleItemBinding ingredientTitleItem;

  @NonNull
  public final LinearLayoutCompat notesLinearLayout;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView remainingIngredientsTextView;

  private IngredientsRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull SectionTitleItemBinding ingredientTitleItem,
      @NonNull LinearLayoutCompat notesLinearLayout, @NonNull TextView notesTextView,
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
  public static IngredientsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the parent only shapes layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ingredients_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each lookup sets id before searching, so after a break id names the first absent view in
    // this order, and no binding is built.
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
      // Built before the remaining lookups; if a later view is absent, this nested binding is
      // discarded along with the rest.
      SectionTitleItemBinding binding_ingredientTitleItem = SectionTitleItemBinding.bind(ingredientTitleItem);

      id = R.id.notesLinearLayout;
      LinearLayoutCompat notesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLinearLayout == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      TextView notesTextView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new IngredientsRecyclerviewItemBinding((ConstraintLayout) rootView, bottomSpace,
          binding_ingredientTitleItem, notesLinearLayout, notesTextView, recyclerView,
          remainingIngredientsTextView);
    }
    // Reached only after a break; getResourceName gives the readable name of the absent id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
