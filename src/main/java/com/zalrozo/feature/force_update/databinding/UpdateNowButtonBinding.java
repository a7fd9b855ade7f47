/*
 * Wraps the update_now_button layout, whose root is a LinearLayout, as a ViewBinding with no child
 * fields, so bind only checks for null and casts. ForceUpdateFragmentBinding calls bind on its
 * refreshButton child, while the inflate overloads build a standalone instance.
 */
package com.zalrozo.feature.force_update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.feature.force_update.R;

public final class UpdateNowButtonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private UpdateNowButtonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateNowButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UpdateNowButtonBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; when attachToParent is true it must be non-null
        // because it is added below.
        View root = layoutInflater.inflate(R.layout.update_now_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateNowButtonBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java, which would otherwise yield a binding
        // whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UpdateNowButtonBinding((LinearLayout) rootView);
    }
}
