/*
 * Wraps the root LinearLayout of the refresh_server_down_button layout for typed access; this
 * binding exposes only the root, not any child views. Both inflate overloads end in bind, which
 * null-checks the root and casts it.
 */
package com.zalrozo.feature.server_down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrozo.feature.server_down.R;

public final class RefreshServerDownButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    private RefreshServerDownButtonBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RefreshServerDownButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshServerDownButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build fitting layout params, but attaching is
        // always done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.refresh_server_down_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshServerDownButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new RefreshServerDownButtonBinding((LinearLayout) rootView);
    }
}
