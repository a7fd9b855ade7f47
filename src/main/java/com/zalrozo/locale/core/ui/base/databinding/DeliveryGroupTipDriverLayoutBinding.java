package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.R;

/**
 * A view binding class for the delivery_group_tip_driver_layout.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class DeliveryGroupTipDriverLayoutBinding implements ViewBinding {
    /**
     * The root view in the delivery_group_tip_driver_layout.xml
     * layout file.
     */
    private final ConstraintLayout rootView;

    /**
     * Wraps the included layout in its own binding rather than exposing it as a bare view.
     */
    @NonNull
    public final DoneLayoutBinding doneLayout;

    @NonNull
    public final CardView imageCardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView rightArrowTextView;

    @NonNull
    public final AppCompatTextView subTitleTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    private DeliveryGroupTipDriverLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull DoneLayoutBinding doneLayout,
                                                @NonNull CardView imageCardView,
                                                @NonNull ImageView imageView,
                                                @NonNull AppCompatTextView rightArrowTextView,
                                                @NonNull AppCompatTextView subTitleTextView,
                                                @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.doneLayout = doneLayout;
        this.imageCardView = imageCardView;
        this.imageView = imageView;
        this.rightArrowTextView = rightArrowTextView;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link DeliveryGroupTipDriverLayoutBinding} instance
     * from the delivery_group_tip_driver_layout.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link DeliveryGroupTipDriverLayoutBinding} instance.
     */
    @NonNull
    public static DeliveryGroupTipDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root because it does not attach. parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.delivery_group_tip_driver_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link DeliveryGroupTipDriverLayoutBinding} instance
     * from the delivery_group_tip_driver_layout.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link DeliveryGroupTipDriverLayoutBinding} instance.
     */
    @NonNull
    public static DeliveryGroupTipDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link DeliveryGroupTipDriverLayoutBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link DeliveryGroupTipDriverLayoutBinding} instance.
     */
    @NonNull
    public static DeliveryGroupTipDriverLayoutBinding bind(@NonNull View rootView) {
        // Views are looked up in this order, and only the first missing one is reported. Later
        // gaps show up after that one is fixed.
        int id;
        missingId: {
            id = R.id.doneLayout;
            // Found as a plain View and then handed to DoneLayoutBinding, which does its own type
            // check.
            View doneLayout = ViewBindings.findChildViewById(rootView, id);
            if (doneLayout == null) {
                break missingId;
            }
            // DoneLayoutBinding.bind casts this view to ConstraintLayout, so the included layout's
            // root must be one. Otherwise binding fails with ClassCastException rather than a
            // missing-view message.
            DoneLayoutBinding binding_doneLayout = DoneLayoutBinding.bind(doneLayout);

            id = R.id.imageCardView;
            // A view with this ID but of another type throws ClassCastException here instead of
            // breaking out.
            CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageCardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.rightArrowTextView;
            AppCompatTextView rightArrowTextView = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowTextView == null) {
                break missingId;
            }

            id = R.id.subTitleTextView;
            AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Every lookup above passed its null check, so all fields are non-null from here on.
            return new DeliveryGroupTipDriverLayoutBinding((ConstraintLayout) rootView, binding_doneLayout, imageCardView, imageView, rightArrowTextView, subTitleTextView, titleTextView);
        }
        // Resolves the ID of the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
