/*
 * Binds the server_down_fragment layout: a FrameLayout root that holds an emptyStateView
 * LinearLayout and a refresh button view, wrapped in its own RefreshServerDownButtonBinding.
 * inflate inflates the layout, attaches it by hand if asked, and then calls bind. bind finds both
 * children and throws with the resource name of the first one missing.
 */
package com.zalrozo.feature.server_down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.feature.server_down.R;

public final class ServerDownFragmentBinding implements ViewBinding {
    public final LinearLayout emptyStateView;
    public final RefreshServerDownButtonBinding refreshButton;
    private final FrameLayout rootView;

    private ServerDownFragmentBinding(FrameLayout rootView, LinearLayout emptyStateView, RefreshServerDownButtonBinding refreshButton) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.refreshButton = refreshButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ServerDownFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServerDownFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below, so attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.server_down_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServerDownFragmentBinding bind(View rootView) {
        // id of the view that is checked last; reported if missing
        int id = R.id.emptyStateView;
        LinearLayout emptyStateView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyStateView != null) {
            int refreshButtonId = R.id.refreshButton;
            // This lookup runs only when emptyStateView was found, so at most one missing view is
            // ever reported.
            View refreshButton = ViewBindings.findChildViewById(rootView, refreshButtonId);
            if (refreshButton != null) {
                // The root must be a FrameLayout and the refresh button view a LinearLayout,
                // because RefreshServerDownButtonBinding.bind casts it; otherwise a
                // ClassCastException is thrown.
                return new ServerDownFragmentBinding((FrameLayout) rootView, emptyStateView, RefreshServerDownButtonBinding.bind(refreshButton));
            }
            // Example: if emptyStateView is found but refreshButton is not, id becomes
            // refreshButton's id and the message names that resource. If emptyStateView is
            // missing, id keeps its first value and refreshButton is never looked up.
            id = refreshButtonId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
