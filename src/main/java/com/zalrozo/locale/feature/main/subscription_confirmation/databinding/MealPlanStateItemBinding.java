/*
 * Wraps the meal plan state layout, whose only bound view is its FrameLayout root. inflate
 * inflates the layout and bind casts the root, so rootView and root refer to the same view.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.main.subscription_confirmation.R;

public final class MealPlanStateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  /**
   * Both parameters receive the same object from bind.
   */
  private MealPlanStateItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealPlanStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealPlanStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_plan_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlanStateItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit check fails with a
    // clear message instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root itself is exposed as root. The cast fails with a
    // ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout root = (FrameLayout) rootView;

    return new MealPlanStateItemBinding((FrameLayout) rootView, root);
  }
}
