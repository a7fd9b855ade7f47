/*
 * Wraps the inflated add_new_address_button layout, whose root is a LinearLayout. No child views
 * are looked up, so bind only casts the root.
 */
package com.zalrozo.locale.feature.main.cart.order_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.main.cart.order_address.R;

public final class AddNewAddressButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    private AddNewAddressButtonBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddNewAddressButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AddNewAddressButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters and attach is false. The view is added
        // below only when attachToParent is set, so bind always receives the inflated root itself.
        View inflate = layoutInflater.inflate(R.layout.add_new_address_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AddNewAddressButtonBinding bind(View view) {
        // A root that is not a LinearLayout fails the cast with ClassCastException, not with this
        // NullPointerException.
        if (view != null) {
            return new AddNewAddressButtonBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
