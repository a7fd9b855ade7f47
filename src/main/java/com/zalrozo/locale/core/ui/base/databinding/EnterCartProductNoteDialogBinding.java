package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.R;

/**
 * A view binding class for the enter_cart_product_note_dialog.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout.
 */
public final class EnterCartProductNoteDialogBinding implements ViewBinding {
    /**
     * The root view in the enter_cart_product_note_dialog.xml
     * layout file.
     */
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView addNoteButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatEditText enterNoteEditText;

    /**
     * Typed as plain TextView, so any TextView subclass with this ID binds, unlike the
     * AppCompat-typed fields.
     */
    @NonNull
    public final TextView titleTextView;

    private EnterCartProductNoteDialogBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatTextView addNoteButton,
                                              @NonNull AppCompatTextView cancelButton,
                                              @NonNull AppCompatEditText enterNoteEditText,
                                              @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.addNoteButton = addNoteButton;
        this.cancelButton = cancelButton;
        this.enterNoteEditText = enterNoteEditText;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link EnterCartProductNoteDialogBinding} instance
     * from the enter_cart_product_note_dialog.xml layout file.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @param parent {@link ViewGroup} into which the inflated layout will be added.
     * @param attachToParent {@code true} if the inflated layout is to be added
     *     to the parent, {@code false} otherwise.
     * @return A new {@link EnterCartProductNoteDialogBinding} instance.
     */
    @NonNull
    public static EnterCartProductNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the returned view is the dialog layout's root rather than parent, and parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.enter_cart_product_note_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate a new {@link EnterCartProductNoteDialogBinding} instance
     * from the enter_cart_product_note_dialog.xml layout file using the provided
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} object used to inflate the layout.
     * @return A new {@link EnterCartProductNoteDialogBinding} instance.
     */
    @NonNull
    public static EnterCartProductNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided {@code rootView} with a new instance of the {@link EnterCartProductNoteDialogBinding} class.
     *
     * @param rootView The root view to bind.
     * @return A new {@link EnterCartProductNoteDialogBinding} instance.
     */
    @NonNull
    public static EnterCartProductNoteDialogBinding bind(@NonNull View rootView) {
        // id tracks the most recent lookup, so the exception below names the first view that was
        // not found.
        int id;
        // Lookups run in field order, and the first null breaks out. Only one missing view is
        // reported per failure.
        missingId: {
            id = R.id.addNoteButton;
            AppCompatTextView addNoteButton = ViewBindings.findChildViewById(rootView, id);
            if (addNoteButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.enterNoteEditText;
            // Must be an AppCompatEditText; a different view type with this ID throws
            // ClassCastException rather than reaching the missing-view path.
            AppCompatEditText enterNoteEditText = ViewBindings.findChildViewById(rootView, id);
            if (enterNoteEditText == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            // Any TextView subclass is accepted for this ID.
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // All four views were found, and the root must be a LinearLayout or the cast throws.
            return new EnterCartProductNoteDialogBinding((LinearLayout) rootView, addNoteButton,
                    cancelButton, enterNoteEditText, titleTextView);
        }
        // Converts the numeric ID of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
