/*
 * Wraps the meal_plan_weekly_item layout, exposing its root LinearLayout and five required
 * children as typed final fields: a RecyclerView and four text views. Both inflate overloads end
 * in bind, which looks each child up in a fixed order. It then either builds the holder through
 * the private constructor or throws, naming the first absent child.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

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

import com.zalrozo.locale.feature.main.subscriptions.R;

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
     * Typed as a plain TextView while the other text fields are AppCompatTextView, so bind only
     * requires the view with this id to be some kind of TextView.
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
        // With a null parent, the root's XML layout params are not applied until a container adds
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MealPlanWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return the root itself, which bind needs.
        // Attaching is done separately and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.meal_plan_weekly_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealPlanWeeklyItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Lookups run in the order itemsRecyclerView, nameTextView, showOrHideIconTextView,
        // showOrHideTextView, stateTextView. If both nameTextView and stateTextView were absent,
        // only R.id.nameTextView would be reported, since the first break leaves id at that value
        // and later lookups never run.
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

            // Reached only after all five lookups succeed; the cast requires the root to be a
            // LinearLayout, otherwise ClassCastException.
            return new MealPlanWeeklyItemBinding((LinearLayout) rootView, itemsRecyclerView,
                    nameTextView, showOrHideIconTextView, showOrHideTextView, stateTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
