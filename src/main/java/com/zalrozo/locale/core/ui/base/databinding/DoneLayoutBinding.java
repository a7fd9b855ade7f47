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
 * A view binding class for the done_layout.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class DoneLayoutBinding implements ViewBinding {
    /**
     * The root view in the done_layout.xml
     * layout file.
     */
    private final ConstraintLayout rootView;

    /**
     * Also reached through DeliveryGroupTipDriverLayoutBinding.bind, which binds the included
     * doneLayout view with this class.
     */
    private DoneLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link DoneLayoutBinding} instance
     * from the done_layout.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link DoneLayoutBinding} instance.
     */
    @NonNull
    public static DoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            parent, boolean attachToParent) {
        // The inflater does not attach, so it returns this layout's root, and parent only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.done_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link DoneLayoutBinding} instance
     * from the done_layout.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link DoneLayoutBinding} instance.
     */
    @NonNull
    public static DoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link DoneLayoutBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link DoneLayoutBinding} instance.
     */
    @NonNull
    public static DoneLayoutBinding bind(@NonNull View rootView) {
        // Rejects null explicitly; @NonNull alone does not stop it at runtime.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The view must be a ConstraintLayout, including when it comes from an including layout,
        // or this cast throws.
        return new DoneLayoutBinding((ConstraintLayout) rootView);
    }
}
