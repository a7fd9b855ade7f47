/*
 * Binds the add_new_address_item layout. inflate builds the view and hands it to bind, which looks
 * up the two required children by ID and keeps them, with the ConstraintLayout root, in public
 * final fields.
 */
package com.zalrozo.locale.feature.main.cart.order_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.cart.order_address.R;

public final class AddNewAddressItemBinding implements ViewBinding {
    /**
     * Typed as a text view despite its name, because bind casts the found view to
     * AppCompatTextView.
     */
    public final AppCompatTextView mapPinImageView;
    public final AppCompatTextView menuTextView;
    private final ConstraintLayout rootView;

    private AddNewAddressItemBinding(ConstraintLayout rootView, AppCompatTextView mapPinImageView, AppCompatTextView menuTextView) {
        this.rootView = rootView;
        this.mapPinImageView = mapPinImageView;
        this.menuTextView = menuTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AddNewAddressItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AddNewAddressItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.add_new_address_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AddNewAddressItemBinding bind(View view) {
        // id is updated before each lookup so that, when a child is missing, the exception below
        // names the last ID tried. For example, if mapPinImageView is found but menuTextView is
        // not, the message carries the menuTextView resource name.
        int id = R.id.mapPinImageView;
        AppCompatTextView mapPinImageView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (mapPinImageView != null) {
            id = R.id.menuTextView;
            AppCompatTextView menuTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (menuTextView != null) {
                return new AddNewAddressItemBinding((ConstraintLayout) view, mapPinImageView, menuTextView);
            }
        }
        // Reached only when a child is missing; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
