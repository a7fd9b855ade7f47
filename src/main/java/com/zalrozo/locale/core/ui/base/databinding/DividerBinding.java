package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.core.ui.base.R;

/**
 * A view binding class for the divider.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class DividerBinding implements ViewBinding {
    /**
     * The root view in the divider.xml
     * layout file.
     */
    private final View rootView;

    /**
     * The root is typed as plain View, so any view type is accepted and no cast can fail.
     */
    private DividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link DividerBinding} instance
     * from the divider.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link DividerBinding} instance.
     */
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            parent, boolean attachToParent) {
        // With false, inflate returns the divider's root rather than parent, and parent still sets
        // its layout params.
        View root = inflater.inflate(R.layout.divider, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link DividerBinding} instance
     * from the divider.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link DividerBinding} instance.
     */
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link DividerBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link DividerBinding} instance.
     */
    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        // The only failure in bind is a null root, since there are no child views to look up.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        return new DividerBinding(rootView);
    }
}
