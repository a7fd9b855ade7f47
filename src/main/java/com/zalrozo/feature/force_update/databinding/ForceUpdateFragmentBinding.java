/*
 * Binds the force_update_fragment layout: a FrameLayout root holding a LinearLayout emptyStateView
 * and a refreshButton child that is itself bound as an UpdateNowButtonBinding. inflate inflates
 * the layout and defers to bind, which looks up each required child by id and fails with the
 * resource name of the first one missing.
 */
package com.zalrozo.feature.force_update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.feature.force_update.R;

public final class ForceUpdateFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyStateView;

    @NonNull
    public final UpdateNowButtonBinding refreshButton;

    private ForceUpdateFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout emptyStateView, @NonNull UpdateNowButtonBinding refreshButton) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.refreshButton = refreshButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForceUpdateFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ForceUpdateFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; it must be non-null when attachToParent is true
        // because it is added below.
        View root = layoutInflater.inflate(R.layout.force_update_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForceUpdateFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets either failed lookup break out to one shared error path, with id
        // still holding the id being searched.
        missingId:
        {
            id = R.id.emptyStateView;
            LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.refreshButton;
            View refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton != null) {
                // The child's root is wrapped in its own binding, which casts it to LinearLayout.
                UpdateNowButtonBinding binding_refreshButton = UpdateNowButtonBinding.bind(refreshButton);

                return new ForceUpdateFragmentBinding((FrameLayout) rootView, emptyStateView,
                        binding_refreshButton);
            }
        }
        // Reached when either lookup returns null; for example, if emptyStateView is found but
        // refreshButton is not, id is R.id.refreshButton and the message names that resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
