package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.R;
import com.zalrozo.locale.core.ui.base.barrelpickerview.NumberPickerView;

/**
 * A view binding class for the view_barrel_picker.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class ViewBarrelPickerBinding implements ViewBinding {
    /**
     * The root view in the view_barrel_picker.xml
     * layout file.
     */
    private final LinearLayout rootView;

    /**
     * Bound to the snake_case ID barrel_picker_date; the field name is its camelCase form.
     */
    @NonNull
    public final NumberPickerView barrelPickerDate;

    @NonNull
    public final NumberPickerView barrelPickerSlot;

    private ViewBarrelPickerBinding(@NonNull LinearLayout rootView,
                                    @NonNull NumberPickerView barrelPickerDate,
                                    @NonNull NumberPickerView barrelPickerSlot) {
        this.rootView = rootView;
        this.barrelPickerDate = barrelPickerDate;
        this.barrelPickerSlot = barrelPickerSlot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link ViewBarrelPickerBinding} instance
     * from the view_barrel_picker.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link ViewBarrelPickerBinding} instance.
     */
    @NonNull
    public static ViewBarrelPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the picker layout's root because it does not attach. parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.view_barrel_picker, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link ViewBarrelPickerBinding} instance
     * from the view_barrel_picker.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link ViewBarrelPickerBinding} instance.
     */
    @NonNull
    public static ViewBarrelPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link ViewBarrelPickerBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link ViewBarrelPickerBinding} instance.
     */
    @NonNull
    public static ViewBarrelPickerBinding bind(@NonNull View rootView) {
        // After a break, id holds the last ID tried, so the message below names that view.
        int id;
        missingId: {
            // Looked up by snake_case ID, so a missing view is reported under that name, not the
            // field name.
            id = R.id.barrel_picker_date;
            // A view with this ID that is not a NumberPickerView throws ClassCastException instead
            // of being reported missing.
            NumberPickerView barrelPickerDate = ViewBindings.findChildViewById(rootView, id);
            if (barrelPickerDate == null) {
                break missingId;
            }

            // Checked only after the date picker was found. If both are absent, only the date
            // picker is reported.
            id = R.id.barrel_picker_slot;
            NumberPickerView barrelPickerSlot = ViewBindings.findChildViewById(rootView, id);
            if (barrelPickerSlot == null) {
                break missingId;
            }

            // Both pickers were found, and the root must be a LinearLayout for this cast.
            return new ViewBarrelPickerBinding((LinearLayout) rootView, barrelPickerDate,
                    barrelPickerSlot);
        }
        // Turns the failed ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
