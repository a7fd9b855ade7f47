/*
 * Wraps the root of the next icon button layout, a LinearLayout, in a typed binding with no child
 * references. inflate builds the layout and passes its root to bind. The complete-sign-up binding
 * also calls bind directly on the included button view it finds.
 */
package com.zalrozo.locale.feature.auth.complete_signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.auth.complete_signup.R;

public final class NextIconButtonBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private NextIconButtonBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static NextIconButtonBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NextIconButtonBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; if attaching is requested it is done by hand, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.next_icon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static NextIconButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // The NonNull annotation is not enforced at runtime, so this explicit check turns a null
        // root into a NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with a ClassCastException.
        return new NextIconButtonBinding((LinearLayout) rootView);
    }
}
