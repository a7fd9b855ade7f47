/*
 * Wraps the meal_plan_state_item layout, whose only bound view is its FrameLayout root. With no
 * children to look up, bind just checks and casts the given view, and both inflate overloads
 * delegate to it after inflating.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.main.subscriptions.R;

public final class MealPlanStateItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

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
        // Passing false makes the inflater return the root, not the parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.meal_plan_state_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealPlanStateItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // root and rootView end up as the same FrameLayout object; the cast throws
        // ClassCastException for any other view type.
        FrameLayout root = (FrameLayout) rootView;
        return new MealPlanStateItemBinding((FrameLayout) rootView, root);
    }
}
