/*
 * Binds the views of a meal plan entry whose root is a LinearLayout: a name label, a show-or-hide
 * text and two RecyclerViews. Either inflate overload inflates the layout and delegates to bind.
 * bind checks the four children in a fixed order and throws on the first missing one, so a
 * constructed binding always has all four views. It holds both lists but sets no adapter or
 * content on them.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.subscription_confirmation.R;

public final class MealPlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView showOrHideTextView;

  @NonNull
  public final RecyclerView stateRecyclerView;

  @NonNull
  public final RecyclerView weeklyPlansRecyclerView;

  /**
   * Private, so bind is the only way to construct one, and it does so only after every child is
   * confirmed present.
   */
  private MealPlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView showOrHideTextView,
      @NonNull RecyclerView stateRecyclerView, @NonNull RecyclerView weeklyPlansRecyclerView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.showOrHideTextView = showOrHideTextView;
    this.stateRecyclerView = stateRecyclerView;
    this.weeklyPlansRecyclerView = weeklyPlansRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // still returning the root itself. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.meal_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is nameTextView, showOrHideTextView, stateRecyclerView,
    // weeklyPlansRecyclerView. For example, if the last two are missing, the error names
    // stateRecyclerView.
    missingId: {
      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.showOrHideTextView;
      AppCompatTextView showOrHideTextView = ViewBindings.findChildViewById(rootView, id);
      if (showOrHideTextView == null) {
        break missingId;
      }

      id = R.id.stateRecyclerView;
      RecyclerView stateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stateRecyclerView == null) {
        break missingId;
      }

      id = R.id.weeklyPlansRecyclerView;
      RecyclerView weeklyPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlansRecyclerView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, matching the return type of getRoot.
      return new MealPlanItemBinding((LinearLayout) rootView, nameTextView, showOrHideTextView,
          stateRecyclerView, weeklyPlansRecyclerView);
    }
    // The resource name of the failing id goes into the exception message, so the missing view can
    // be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
