/*
 * Wraps the card_scan_fragment layout in typed view references: inflate builds the view tree and
 * passes its root to bind, which finds the two FrameLayout containers and the ComposeView by id
 * and stores them with the root. The constructor is private, so instances come only from inflate
 * or bind. If any of the three ids is absent, bind throws a NullPointerException naming the first
 * missing one instead of returning a partial binding.
 */
package com.zalrozo.locale.feature.creditCardScan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.creditCardScan.R;

/**
 * The binding implementation class
 */
public final class CardScanFragmentBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout cardScanContainer;

    public final FrameLayout cardScanTarget;

    public final ComposeView composeBottomContainer;

    private CardScanFragmentBinding(RelativeLayout rootView, FrameLayout cardScanContainer, FrameLayout cardScanTarget, ComposeView composeBottomContainer) {
        this.rootView = rootView;
        this.cardScanContainer = cardScanContainer;
        this.cardScanTarget = cardScanTarget;
        this.composeBottomContainer = composeBottomContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CardScanFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root parameters are not resolved against any container, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static CardScanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The parent is still passed so layout params can be
        // generated from it, and attaching is done by hand below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.card_scan_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardScanFragmentBinding bind(View rootView) {
        // id tracks the view currently looked up, so the error names the missing one
        int id = R.id.cardScanContainer;
        FrameLayout cardScanContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardScanContainer != null) {
            id = R.id.cardScanTarget;
            FrameLayout cardScanTarget = ViewBindings.findChildViewById(rootView, id);
            if (cardScanTarget != null) {
                id = R.id.composeBottomContainer;
                ComposeView composeBottomContainer = ViewBindings.findChildViewById(rootView, id);
                if (composeBottomContainer != null) {
                    // The root view must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    return new CardScanFragmentBinding((RelativeLayout) rootView, cardScanContainer, cardScanTarget, composeBottomContainer);
                }
            }
        }
        // Lookups stop at the first failure, so id names that view. For example, if the container
        // is found but cardScanTarget is not, the message names cardScanTarget.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
