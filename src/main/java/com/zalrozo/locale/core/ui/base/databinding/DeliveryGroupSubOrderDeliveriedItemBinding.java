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
 * A view binding class for the delivery_group_sub_order_deliveried_item.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class DeliveryGroupSubOrderDeliveriedItemBinding implements ViewBinding {
    /**
     * The root view in the delivery_group_sub_order_deliveried_item.xml
     * layout file.
     */
    private final ConstraintLayout rootView;

    private DeliveryGroupSubOrderDeliveriedItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link DeliveryGroupSubOrderDeliveriedItemBinding} instance
     * from the delivery_group_sub_order_deliveried_item.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link DeliveryGroupSubOrderDeliveriedItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderDeliveriedItemBinding inflate(@NonNull LayoutInflater
            inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so it returns the layout's own root
        // instead of parent. Parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.delivery_group_sub_order_deliveried_item, parent,
                false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link DeliveryGroupSubOrderDeliveriedItemBinding} instance
     * from the delivery_group_sub_order_deliveried_item.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link DeliveryGroupSubOrderDeliveriedItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderDeliveriedItemBinding inflate(@NonNull LayoutInflater
            inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link DeliveryGroupSubOrderDeliveriedItemBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link DeliveryGroupSubOrderDeliveriedItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderDeliveriedItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a named
        // exception rather than stored.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout; any other view type throws ClassCastException at
        // this cast.
        return new DeliveryGroupSubOrderDeliveriedItemBinding((ConstraintLayout) rootView);
    }
}
