/*
 * Wraps the reminder_item layout, exposing as typed final fields its root LinearLayout, a nested
 * LinearLayout, an ImageView and a text view. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the three children or throws, naming the first one absent.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.subscriptions.R;

public final class ReminderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addMealsLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView nameTextView;

    private ReminderItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addMealsLayout, @NonNull ImageView imageView,
            @NonNull AppCompatTextView nameTextView) {
        this.rootView = rootView;
        this.addMealsLayout = addMealsLayout;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the inflated root. When
        // attachToParent is true, the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.reminder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReminderItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each id assignment precedes its lookup, so a break leaves id naming the absent child.
        // For example, a layout that has addMealsLayout but lacks imageView fails with
        // R.id.imageView, and nameTextView is never looked up.
        missingId: {
            id = R.id.addMealsLayout;
            LinearLayout addMealsLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMealsLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // All three lookups succeeded here; the cast requires the root to be a LinearLayout
            // and throws ClassCastException otherwise.
            return new ReminderItemBinding((LinearLayout) rootView, addMealsLayout, imageView,
                    nameTextView);
        }
        // Converts the id to its resource name so the message reads as text rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
