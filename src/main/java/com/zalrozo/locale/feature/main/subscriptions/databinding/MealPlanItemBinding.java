/*
 * Wraps the meal_plan_item layout, giving callers its root LinearLayout and four required children
 * as typed final fields. Both inflate overloads funnel into bind, which resolves each child once.
 * It then either builds the holder through the private constructor or throws, so a returned
 * instance never holds a null view.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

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

import com.zalrozo.locale.feature.main.subscriptions.R;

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

    private MealPlanItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView showOrHideTextView,
            @NonNull RecyclerView stateRecyclerView,
            @NonNull RecyclerView weeklyPlansRecyclerView) {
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
        // The inflater is never told to attach, so it returns the inflated root rather than the
        // parent, and parent only supplies layout params. Attaching is done by hand below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.meal_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealPlanItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup so that, after a break out of this labeled block, it still
        // names the lookup that returned null. For example, if showOrHideTextView is absent,
        // control skips the constructor with id equal to R.id.showOrHideTextView.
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

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new MealPlanItemBinding((LinearLayout) rootView, nameTextView, showOrHideTextView,
                    stateRecyclerView, weeklyPlansRecyclerView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the error names
        // the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
