/*
 * Wraps the root of the save button layout, a LinearLayout, in a typed binding that holds no child
 * views. inflate creates the layout and hands its root to bind. The complete-sign-up binding calls
 * bind on the included save button it locates.
 */
package com.zalrozo.locale.feature.auth.complete_signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.auth.complete_signup.R;

public final class SaveButtonBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private SaveButtonBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SaveButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SaveButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; adding to it happens below, and only
        // when attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.save_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SaveButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // The annotation alone does not stop a null at runtime; this check fails at once with a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the root view is a LinearLayout.
        return new SaveButtonBinding((LinearLayout) rootView);
    }
}
