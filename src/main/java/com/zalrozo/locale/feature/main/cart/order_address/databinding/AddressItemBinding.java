/*
 * Binds the address_item row layout. inflate produces the view, and bind resolves nine required
 * children by ID and stores them with the ConstraintLayout root in public final fields for callers
 * to fill. Lookups run in a fixed order and stop at the first absent view, so one missing ID makes
 * bind throw before any binding object exists. The children include two text views, an arrow, a
 * labels container, a badge image, a pin view, and the w3w text inside its own linear layout.
 */
package com.zalrozo.locale.feature.main.cart.order_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.cart.order_address.R;

public final class AddressItemBinding implements ViewBinding {
    public final AppCompatTextView addressDetailsTextView;
    public final AppCompatTextView addressNameTextView;
    public final AppCompatTextView arrowTextView;
    /**
     * A nested ConstraintLayout found by ID. It is distinct from rootView, which is the view
     * passed to bind.
     */
    public final ConstraintLayout constraintLayout;
    public final LinearLayoutCompat labelsContainer;
    public final AppCompatImageView lunchClubBadgeImageView;
    /**
     * Same ID and AppCompatTextView type as in AddNewAddressItemBinding, despite its image-like
     * name.
     */
    public final AppCompatTextView mapPinImageView;
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat w3wLinearLayout;
    public final AppCompatTextView w3wTextView;

    private AddressItemBinding(ConstraintLayout rootView, AppCompatTextView addressDetailsTextView, AppCompatTextView addressNameTextView, AppCompatTextView arrowTextView, ConstraintLayout constraintLayout, LinearLayoutCompat labelsContainer, AppCompatImageView lunchClubBadgeImageView, AppCompatTextView mapPinImageView, LinearLayoutCompat w3wLinearLayout, AppCompatTextView w3wTextView) {
        this.rootView = rootView;
        this.addressDetailsTextView = addressDetailsTextView;
        this.addressNameTextView = addressNameTextView;
        this.arrowTextView = arrowTextView;
        this.constraintLayout = constraintLayout;
        this.labelsContainer = labelsContainer;
        this.lunchClubBadgeImageView = lunchClubBadgeImageView;
        this.mapPinImageView = mapPinImageView;
        this.w3wLinearLayout = w3wLinearLayout;
        this.w3wTextView = w3wTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AddressItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to the parent only if attachToParent is true,
     * so the returned binding always wraps the row's own root.
     */
    public static AddressItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.address_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AddressItemBinding bind(View view) {
        // Each branch reassigns id before searching below the given view for it. If, say, the
        // first eight children are found and w3wTextView is absent, id still holds
        // R.id.w3wTextView when control falls through to the throw.
        int id = R.id.addressDetailsTextView;
        AppCompatTextView addressDetailsTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (addressDetailsTextView != null) {
            id = R.id.addressNameTextView;
            AppCompatTextView addressNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (addressNameTextView != null) {
                id = R.id.arrowTextView;
                AppCompatTextView arrowTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (arrowTextView != null) {
                    id = R.id.constraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.labelsContainer;
                        LinearLayoutCompat labelsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                        if (labelsContainer != null) {
                            id = R.id.lunchClubBadgeImageView;
                            AppCompatImageView lunchClubBadgeImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (lunchClubBadgeImageView != null) {
                                id = R.id.mapPinImageView;
                                AppCompatTextView mapPinImageView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (mapPinImageView != null) {
                                    id = R.id.w3wLinearLayout;
                                    LinearLayoutCompat w3wLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                    if (w3wLinearLayout != null) {
                                        id = R.id.w3wTextView;
                                        // Casts like this one raise ClassCastException, not the
                                        // NullPointerException below, when a view exists under the
                                        // ID but has the wrong type.
                                        AppCompatTextView w3wTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (w3wTextView != null) {
                                            // The root cast assumes the layout's top element is a
                                            // ConstraintLayout. The same view is kept as rootView
                                            // and returned by getRoot.
                                            return new AddressItemBinding((ConstraintLayout) view, addressDetailsTextView, addressNameTextView, arrowTextView, constraintLayout, labelsContainer, lunchClubBadgeImageView, mapPinImageView, w3wLinearLayout, w3wTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here. The exception text is the fixed prefix
        // plus the resource name of the ID that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
