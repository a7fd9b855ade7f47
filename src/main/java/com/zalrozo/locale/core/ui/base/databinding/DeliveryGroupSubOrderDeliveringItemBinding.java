package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.core.ui.base.R;

/**
 * A view binding class for the delivery_group_sub_order_delivering_item.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class DeliveryGroupSubOrderDeliveringItemBinding implements ViewBinding {
    /**
     * The root view in the delivery_group_sub_order_delivering_item.xml
     * layout file.
     */
    private final ConstraintLayout rootView;

    private DeliveryGroupSubOrderDeliveringItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link DeliveryGroupSubOrderDeliveringItemBinding} instance
     * from the delivery_group_sub_order_delivering_item.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link DeliveryGroupSubOrderDeliveringItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderDeliveringItemBinding inflate(@NonNull LayoutInflater
            inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater returns the inflated root, which bind needs, and
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.delivery_group_sub_order_delivering_item, parent,
                false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link DeliveryGroupSubOrderDeliveringItemBinding} instance
     * from the delivery_group_sub_order_delivering_item.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link DeliveryGroupSubOrderDeliveringItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderDeliveringItemBinding inflate(@NonNull LayoutInflater
            inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link DeliveryGroupSubOrderDeliveringItemBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link DeliveryGroupSubOrderDeliveringItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderDeliveringItemBinding bind(@NonNull View rootView) {
        // Rejects a null root up front, because the annotation alone does not stop a caller from
        // passing one.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new DeliveryGroupSubOrderDeliveringItemBinding((ConstraintLayout) rootView);
    }
}
