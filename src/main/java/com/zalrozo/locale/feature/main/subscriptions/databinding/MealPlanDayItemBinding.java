/*
 * Holds typed references to the views of the meal_plan_day_item layout: a ConstraintLayout root
 * with a LinearLayoutCompat card, a date text view and a nested RecyclerView of meals. inflate
 * creates the view tree and passes its root to bind. bind resolves the three children in order and
 * calls the private constructor only when all are found. Otherwise it throws with the resource
 * name of the first missing id.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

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

import com.zalrozo.locale.feature.main.subscriptions.R;

public final class MealPlanDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final TextView dateTextView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealPlanDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_plan_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The suppressions only mute lint and compiler warnings on this method and change nothing at run
   * time.
   */
  @NonNull
  @SuppressWarnings({"ConstantConditions", "deprecation"})
  public static MealPlanDayItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming the missing one.
    int id;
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
      // This RecyclerView sits inside a single day item, so each day row holds its own list of
      // meals. The binding only exposes it and sets no adapter or layout manager.
      RecyclerView mealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealsRecyclerView == null) {
        break missingId;
      }

      return new MealPlanDayItemBinding((ConstraintLayout) rootView, cardView, dateTextView,
          mealsRecyclerView);
    }
    // The id still holds the last id tried, so the message names the view that was missing. For
    // example, it names mealsRecyclerView when the card and date views were both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
