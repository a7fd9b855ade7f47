/*
 * Binds the views of the terms_fragment layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up six required child views by id and wraps them, with the
 * root, in one holder of final fields. The root must be a CoordinatorLayout and every child must
 * be present, or bind throws before any binding object exists.
 */
package com.zalrozo.locale.feature.main.menu.terms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.main.menu.terms.R;

public final class TermsFragmentBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final AppCompatTextView backTextView;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Kept private and exposed through getRoot, which narrows the return type to
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final AppCompatTextView subToolbarTextView;
    public final Toolbar toolbar;
    public final WebView webView;

    private TermsFragmentBinding(CoordinatorLayout rootView, AppBarLayout appbar, AppCompatTextView backTextView, CollapsingToolbarLayout collapsingToolbarLayout, AppCompatTextView subToolbarTextView, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.backTextView = backTextView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.subToolbarTextView = subToolbarTextView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience for a view that is not yet placed in a parent; the root is returned detached.
     */
    public static TermsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TermsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards by hand, so when attachToParent is true
        // the binding still wraps the layout root rather than the parent, which inflating with
        // attach set would have returned.
        View root = inflater.inflate(R.layout.terms_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TermsFragmentBinding bind(View rootView) {
        // Holds the id being looked up, so a missing view can be reported by name
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            id = R.id.backTextView;
            AppCompatTextView backTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (backTextView != null) {
                id = R.id.collapsingToolbarLayout;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (collapsingToolbarLayout != null) {
                    id = R.id.subToolbarTextView;
                    AppCompatTextView subToolbarTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subToolbarTextView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.webView;
                            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                            if (webView != null) {
                                // The cast throws ClassCastException if the root passed in is not
                                // a CoordinatorLayout, even when all six children exist.
                                return new TermsFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView, collapsingToolbarLayout, subToolbarTextView, toolbar, webView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup: if appbar and backTextView are found but
        // collapsingToolbarLayout is not, id still holds R.id.collapsingToolbarLayout and the
        // message names that resource, with its package and type, through getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
