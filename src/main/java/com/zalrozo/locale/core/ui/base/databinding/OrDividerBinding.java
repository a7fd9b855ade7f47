package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.core.ui.base.R;

/**
 * A view binding class for the or_divider.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class OrDividerBinding implements ViewBinding {
    /**
     * The root view in the or_divider.xml
     * layout file.
     */
    private final LinearLayout rootView;

    private OrDividerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link OrDividerBinding} instance
     * from the or_divider.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link OrDividerBinding} instance.
     */
    @NonNull
    public static OrDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            parent, boolean attachToParent) {
        // Not attaching makes inflate return the layout's root, with parent used only for layout
        // params.
        View root = inflater.inflate(R.layout.or_divider, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link OrDividerBinding} instance
     * from the or_divider.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link OrDividerBinding} instance.
     */
    @NonNull
    public static OrDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link OrDividerBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link OrDividerBinding} instance.
     */
    @NonNull
    public static OrDividerBinding bind(@NonNull View rootView) {
        // Null is rejected here explicitly because the annotation is not enforced at runtime.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; another view type throws ClassCastException.
        return new OrDividerBinding((LinearLayout) rootView);
    }
}
