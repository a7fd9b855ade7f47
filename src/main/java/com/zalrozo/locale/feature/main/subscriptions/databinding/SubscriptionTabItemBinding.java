/*
 * Wraps the subscription_tab_item layout, giving callers its root ConstraintLayout, a
 * MaterialCardView and a text view as typed final fields. Inflation always goes through bind,
 * which looks up the two children. It either constructs the holder or throws with the name of the
 * first absent child.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.feature.main.subscriptions.R;

public final class SubscriptionTabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView nameTextView;

    private SubscriptionTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull AppCompatTextView nameTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the root instead of parent. The manual
        // addView that follows requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.subscription_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionTabItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // cardView is checked first, so a layout lacking both children reports R.id.cardView.
        // nameTextView is searched from rootView, so it is found wherever it sits under the root,
        // not only inside the card.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast requires a ConstraintLayout root,
            // otherwise ClassCastException.
            return new SubscriptionTabItemBinding((ConstraintLayout) rootView, cardView,
                    nameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than the raw number, so the failing view
        // can be spotted in the layout file.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
