package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.R;

/**
 * A view binding class for the delivery_group_sub_order_in_progress_item.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class DeliveryGroupSubOrderInProgressItemBinding implements ViewBinding {
    /**
     * The root view in the delivery_group_sub_order_in_progress_item.xml
     * layout file.
     */
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor and never null after a successful bind.
     */
    public final AppCompatTextView iconTextView;

    private DeliveryGroupSubOrderInProgressItemBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull AppCompatTextView iconTextView) {
        this.rootView = rootView;
        this.iconTextView = iconTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link DeliveryGroupSubOrderInProgressItemBinding} instance
     * from the delivery_group_sub_order_in_progress_item.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link DeliveryGroupSubOrderInProgressItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderInProgressItemBinding inflate(@NonNull LayoutInflater
            inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns this layout's root rather than parent, so bind
        // receives the view it expects.
        View root = inflater.inflate(R.layout.delivery_group_sub_order_in_progress_item, parent,
                false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link DeliveryGroupSubOrderInProgressItemBinding} instance
     * from the delivery_group_sub_order_in_progress_item.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link DeliveryGroupSubOrderInProgressItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderInProgressItemBinding inflate(@NonNull LayoutInflater
            inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link DeliveryGroupSubOrderInProgressItemBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link DeliveryGroupSubOrderInProgressItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderInProgressItemBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this block. Reaching its end means every required view
        // was found.
        missingId: {
            id = R.id.iconTextView;
            // The lookup is generic, so a view with this ID that is not an AppCompatTextView
            // throws ClassCastException instead of returning null.
            AppCompatTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
            if (iconTextView == null) {
                break missingId;
            }

            return new DeliveryGroupSubOrderInProgressItemBinding((ConstraintLayout) rootView, iconTextView);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
