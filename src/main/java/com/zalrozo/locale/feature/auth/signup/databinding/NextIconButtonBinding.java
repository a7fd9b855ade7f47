/*
 * Wraps the root LinearLayout of the next_icon_button layout, either by inflating that layout or
 * by binding to a view that is already inflated. The binding holds only that root.
 */
package com.zalrozo.locale.feature.auth.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.auth.signup.R;

public final class NextIconButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NextIconButtonBinding(@NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextIconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself and the view is added afterwards, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.next_icon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextIconButtonBinding bind(@NonNull View rootView) {
        // Null input throws a NullPointerException naming rootView. A root that is not a
        // LinearLayout fails at the cast with a ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NextIconButtonBinding((LinearLayout) rootView);
    }
}
