/*
 * Binds the order_address_fragment screen layout and composes two nested bindings: the
 * add-new-address child is bound through AddNewAddressItemBinding and the divider through
 * DividerBinding. Alongside these sit a card, a nearby-addresses section, a RecyclerView and a
 * title. bind resolves the children in a fixed order and throws on the first one that is absent,
 * naming its ID. Callers reach the nested views through the composed bindings' own fields.
 */
package com.zalrozo.locale.feature.main.cart.order_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.core.ui.base.databinding.DividerBinding;
import com.zalrozo.locale.feature.main.cart.order_address.R;

public final class OrderAddressFragmentBinding implements ViewBinding {
    /**
     * Holds a binding, not a view; its views are reached as addNewAddressButton.menuTextView and
     * so on.
     */
    public final AddNewAddressItemBinding addNewAddressButton;
    public final MaterialCardView contentLayout;
    public final DividerBinding divider;
    public final ConstraintLayout emptySpaceView;
    public final LinearLayoutCompat nearByAddressesLinearLayout;
    public final TextView nearByAddressesTextView;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleTextView;

    private OrderAddressFragmentBinding(ConstraintLayout rootView, AddNewAddressItemBinding addNewAddressButton, MaterialCardView contentLayout, DividerBinding divider, ConstraintLayout emptySpaceView, LinearLayoutCompat nearByAddressesLinearLayout, TextView nearByAddressesTextView, RecyclerView recyclerView, AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.addNewAddressButton = addNewAddressButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.emptySpaceView = emptySpaceView;
        this.nearByAddressesLinearLayout = nearByAddressesLinearLayout;
        this.nearByAddressesTextView = nearByAddressesTextView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OrderAddressFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static OrderAddressFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies only layout parameters here; attaching happens explicitly below, and
        // only when requested.
        View inflate = layoutInflater.inflate(R.layout.order_address_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static OrderAddressFragmentBinding bind(View view) {
        View dividerView;
        int id = R.id.addNewAddressButton;
        View addNewAddressButtonView = ViewBindings.findChildViewById(view, id);
        if (addNewAddressButtonView != null) {
            // Binding the nested item here means that a missing mapPinImageView or menuTextView
            // inside it raises AddNewAddressItemBinding's own exception, which names that inner ID
            // rather than one of this layout's.
            AddNewAddressItemBinding addNewAddressButton = AddNewAddressItemBinding.bind(addNewAddressButtonView);
            id = R.id.contentLayout;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            // id is reassigned inside the condition only after the card is found, so a missing
            // card reports contentLayout while a missing divider reports divider. The &&
            // short-circuit keeps the divider lookup from running when the card is absent.
            if (materialCardView != null && (dividerView = ViewBindings.findChildViewById(view, (id = R.id.divider))) != null) {
                DividerBinding divider = DividerBinding.bind(dividerView);
                // The root layout doubles as the empty space view
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // The root needs no lookup, so no ID check guards it; the search resumes with the
                // nearby-addresses container.
                id = R.id.nearByAddressesLinearLayout;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (linearLayoutCompat != null) {
                    id = R.id.nearByAddressesTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.titleTextView;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView != null) {
                                // constraintLayout is passed twice, so getRoot() and
                                // emptySpaceView return the same instance, and a change made
                                // through one, such as visibility, affects the whole screen.
                                return new OrderAddressFragmentBinding(constraintLayout, addNewAddressButton, materialCardView, divider, constraintLayout, linearLayoutCompat, textView, recyclerView, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on any absent direct lookup. Nested bindings throw from inside their own bind
        // before control gets here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
