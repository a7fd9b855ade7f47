/*
 * Exposes the views of a meal-plan day entry as final fields: a card container, a date label and a
 * nested RecyclerView. inflate inflates the layout and calls bind, which resolves the three
 * children in order. If any is absent, bind fails with a NullPointerException naming the first one
 * missing. Only a fully resolved set reaches the private constructor.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.subscription_confirmation.R;

public final class MealPlanDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final TextView dateTextView;

  /**
   * The binding only holds this nested list; it sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView mealsRecyclerView;

  private MealPlanDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull TextView dateTextView,
      @NonNull RecyclerView mealsRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.mealsRecyclerView = mealsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealPlanDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params, so a
    // container that adds the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealPlanDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_plan_day_item, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlanDayItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the view that was not found. The statements after
    // the block run only on that path.
    missingId: {
      id = R.id.cardView;
      LinearLayoutCompat cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.mealsRecyclerView;
      RecyclerView mealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new MealPlanDayItemBinding((ConstraintLayout) rootView, cardView, dateTextView,
          mealsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
