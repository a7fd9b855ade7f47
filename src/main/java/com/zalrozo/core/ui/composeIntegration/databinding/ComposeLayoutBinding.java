/*
 * Wraps the compose_layout layout, whose root is a ComposeView, as a ViewBinding so callers get a
 * typed root. Both inflate overloads inflate the layout and hand the root to bind, which casts it
 * and looks up nothing else.
 */
package com.zalrozo.core.ui.composeIntegration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.core.ui.composeIntegration.R;

public final class ComposeLayoutBinding implements ViewBinding {

    @NonNull
    private final ComposeView rootView;

    private ComposeLayoutBinding(@NonNull ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ComposeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout params without attaching; the view is added by hand
        // below, so parent must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.compose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ComposeView.
        return new ComposeLayoutBinding((ComposeView) rootView);
    }
}
