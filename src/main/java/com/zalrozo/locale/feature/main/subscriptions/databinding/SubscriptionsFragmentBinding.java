/*
 * Wraps the subscriptions_fragment layout, exposing its root CoordinatorLayout and nine required
 * children as typed final fields. These run from the app bar, collapsing toolbar and toolbar to a
 * tabs RecyclerView and a ViewPager. Both inflate overloads pass the inflated root to bind, which
 * resolves each child in declaration order. It either builds the holder through the private
 * constructor or throws, naming the first absent child. Every field is final and set only by that
 * constructor, so a binding that bind returns never holds a null view.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.main.subscriptions.R;

public final class SubscriptionsFragmentBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot, whose return type is narrowed from
     * View to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AppCompatTextView backTextView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final AppCompatTextView subToolbarTextView;

    @NonNull
    public final RecyclerView subscriptionsTabsRecyclerView;

    @NonNull
    public final ViewPager subscriptionsViewPager;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarImageView;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private SubscriptionsFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull AppCompatTextView backTextView,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatTextView subToolbarTextView,
            @NonNull RecyclerView subscriptionsTabsRecyclerView,
            @NonNull ViewPager subscriptionsViewPager, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarImageView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.backTextView = backTextView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.subToolbarTextView = subToolbarTextView;
        this.subscriptionsTabsRecyclerView = subscriptionsTabsRecyclerView;
        this.subscriptionsViewPager = subscriptionsViewPager;
        this.toolbar = toolbar;
        this.toolbarImageView = toolbarImageView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's XML layout params are not
        // applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because with true the inflater would
        // return parent and bind would be handed parent instead of the layout's root. Attaching
        // happens below instead and needs a non-null parent.
        View root = inflater.inflate(R.layout.subscriptions_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionsFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it pointing at the
        // absent view. For example, if only toolbar were absent, the seven earlier lookups would
        // succeed and id would equal R.id.toolbar. toolbarImageView would never be searched.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.backTextView;
            AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
            if (backTextView == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            // Each lookup searches the views below rootView at any depth, so how these views are
            // nested in the layout does not change what bind finds.
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.subToolbarTextView;
            AppCompatTextView subToolbarTextView = ViewBindings.findChildViewById(rootView, id);
            if (subToolbarTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionsTabsRecyclerView;
            RecyclerView subscriptionsTabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsTabsRecyclerView == null) {
                break missingId;
            }

            id = R.id.subscriptionsViewPager;
            ViewPager subscriptionsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsViewPager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarImageView;
            ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImageView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the layout's root to
            // be a CoordinatorLayout, otherwise ClassCastException.
            return new SubscriptionsFragmentBinding((CoordinatorLayout) rootView, appbar,
                    backTextView, collapsingToolbarLayout, contentLayout, subToolbarTextView,
                    subscriptionsTabsRecyclerView, subscriptionsViewPager, toolbar,
                    toolbarImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Because of the labeled block, this line runs only after a break. A layout lacking
        // toolbar yields an error ending in that id's resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
