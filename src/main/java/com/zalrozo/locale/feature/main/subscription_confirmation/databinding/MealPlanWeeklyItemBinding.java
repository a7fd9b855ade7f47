/*
 * Holds the views of a weekly meal plan entry under a LinearLayout root: a list, a name label, two
 * show-or-hide text views and a state label. inflate inflates the layout and passes its root to
 * bind, which resolves the five children one at a time. The first missing child stops the lookups
 * and produces a NullPointerException carrying its resource name. The private constructor runs
 * only when all five exist, so every public field of a binding is set.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.subscription_confirmation.R;

public final class MealPlanWeeklyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView showOrHideIconTextView;

  @NonNull
  public final AppCompatTextView showOrHideTextView;

  /**
   * stateTextView is typed as a plain TextView, unlike the AppCompatTextView fields, so only
   * TextView members are reachable through it.
   */
  @NonNull
  public final TextView stateTextView;

  private MealPlanWeeklyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView showOrHideIconTextView,
      @NonNull AppCompatTextView showOrHideTextView, @NonNull TextView stateTextView) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.nameTextView = nameTextView;
    this.showOrHideIconTextView = showOrHideIconTextView;
    this.showOrHideTextView = showOrHideTextView;
    this.stateTextView = stateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealPlanWeeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealPlanWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, and parent is used only for layout params. Attaching is done
    // by addView when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.meal_plan_weekly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlanWeeklyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if nameTextView and stateTextView are both absent,
    // the exception reports nameTextView, because it is checked second and breaks out first.
    missingId: {
      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.showOrHideIconTextView;
      AppCompatTextView showOrHideIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (showOrHideIconTextView == null) {
        break missingId;
      }

      id = R.id.showOrHideTextView;
      AppCompatTextView showOrHideTextView = ViewBindings.findChildViewById(rootView, id);
      if (showOrHideTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the return type of
      // getRoot.
      return new MealPlanWeeklyItemBinding((LinearLayout) rootView, itemsRecyclerView, nameTextView,
          showOrHideIconTextView, showOrHideTextView, stateTextView);
    }
    // id still holds the failing lookup, so its resource name identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
