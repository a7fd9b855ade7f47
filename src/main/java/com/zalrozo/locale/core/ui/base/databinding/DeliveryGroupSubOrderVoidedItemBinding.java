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
 * A view binding class for the delivery_group_sub_order_voided_item.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class DeliveryGroupSubOrderVoidedItemBinding implements ViewBinding {
    /**
     * The root view in the delivery_group_sub_order_voided_item.xml
     * layout file.
     */
    private final ConstraintLayout rootView;

    private DeliveryGroupSubOrderVoidedItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link DeliveryGroupSubOrderVoidedItemBinding} instance
     * from the delivery_group_sub_order_voided_item.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link DeliveryGroupSubOrderVoidedItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderVoidedItemBinding inflate(@NonNull LayoutInflater
            inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes the inflater return the layout root itself, and parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.delivery_group_sub_order_voided_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link DeliveryGroupSubOrderVoidedItemBinding} instance
     * from the delivery_group_sub_order_voided_item.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link DeliveryGroupSubOrderVoidedItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderVoidedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link DeliveryGroupSubOrderVoidedItemBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link DeliveryGroupSubOrderVoidedItemBinding} instance.
     */
    @NonNull
    public static DeliveryGroupSubOrderVoidedItemBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly because @NonNull is not checked at runtime.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
        return new DeliveryGroupSubOrderVoidedItemBinding((ConstraintLayout) rootView);
    }
}
