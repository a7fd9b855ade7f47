/*
 * Holds typed references to the views of the complete-sign-up layout, so a screen can use them
 * without repeated lookups. inflate builds the layout and hands its root to bind, which finds each
 * required child by resource id and fails fast with the missing view's resource name if any is
 * absent. The next and save buttons are included layouts, so bind wraps each in its own binding
 * object rather than storing the raw view. Every field is final and set once in the private
 * constructor, so a binding always reflects one fully resolved view tree.
 */
package com.zalrozo.locale.feature.auth.complete_signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.zalrozo.locale.feature.auth.complete_signup.R;

public final class CompleteSignUpFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView backTextView;

    @androidx.annotation.NonNull
    public final CountryCodePicker countryCodePicker;

    @androidx.annotation.NonNull
    public final AppCompatEditText emailEditText;

    @androidx.annotation.NonNull
    public final AppCompatTextView emailTextView;

    @androidx.annotation.NonNull
    public final AppCompatEditText firstNameEditText;

    @androidx.annotation.NonNull
    public final AppCompatTextView firstNameTextView;

    @androidx.annotation.NonNull
    public final AppCompatEditText lastNameEditText;

    @androidx.annotation.NonNull
    public final AppCompatTextView lastNameTextView;

    /**
     * Typed as an image view although its name says text view. The declared type must match the
     * element in the layout, because bind assigns the found view to this type.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView localeTextView;

    @androidx.annotation.NonNull
    public final AppCompatImageView logoImageView;

    @androidx.annotation.NonNull
    public final AppCompatEditText phoneEditText;

    @androidx.annotation.NonNull
    public final LinearLayout phoneLinearLayout;

    /**
     * A nested binding for an included layout, not a view; the button's own root is reached
     * through its getRoot.
     */
    @androidx.annotation.NonNull
    public final NextIconButtonBinding phoneNextButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView phoneTextView;

    /**
     * Also a nested binding for an included layout, built in bind from the found view.
     */
    @androidx.annotation.NonNull
    public final SaveButtonBinding saveButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView sloganTextView;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Private so that instances come only from bind, which makes sure every argument was found in
     * the view tree.
     */
    private CompleteSignUpFragmentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull AppCompatTextView backTextView,
            @androidx.annotation.NonNull CountryCodePicker countryCodePicker,
            @androidx.annotation.NonNull AppCompatEditText emailEditText,
            @androidx.annotation.NonNull AppCompatTextView emailTextView,
            @androidx.annotation.NonNull AppCompatEditText firstNameEditText,
            @androidx.annotation.NonNull AppCompatTextView firstNameTextView,
            @androidx.annotation.NonNull AppCompatEditText lastNameEditText,
            @androidx.annotation.NonNull AppCompatTextView lastNameTextView,
            @androidx.annotation.NonNull AppCompatImageView localeTextView,
            @androidx.annotation.NonNull AppCompatImageView logoImageView,
            @androidx.annotation.NonNull AppCompatEditText phoneEditText,
            @androidx.annotation.NonNull LinearLayout phoneLinearLayout,
            @androidx.annotation.NonNull NextIconButtonBinding phoneNextButton,
            @androidx.annotation.NonNull AppCompatTextView phoneTextView,
            @androidx.annotation.NonNull SaveButtonBinding saveButton,
            @androidx.annotation.NonNull AppCompatTextView sloganTextView,
            @androidx.annotation.NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.backTextView = backTextView;
        this.countryCodePicker = countryCodePicker;
        this.emailEditText = emailEditText;
        this.emailTextView = emailTextView;
        this.firstNameEditText = firstNameEditText;
        this.firstNameTextView = firstNameTextView;
        this.lastNameEditText = lastNameEditText;
        this.lastNameTextView = lastNameTextView;
        this.localeTextView = localeTextView;
        this.logoImageView = logoImageView;
        this.phoneEditText = phoneEditText;
        this.phoneLinearLayout = phoneLinearLayout;
        this.phoneNextButton = phoneNextButton;
        this.phoneTextView = phoneTextView;
        this.saveButton = saveButton;
        this.sloganTextView = sloganTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CompleteSignUpFragmentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root receives no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CompleteSignUpFragmentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are resolved against it. Attaching
        // is always false here and is done by hand below if requested.
        View root = inflater.inflate(R.layout.complete_sign_up_fragment, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CompleteSignUpFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // A labeled block: any missing view breaks out with id still holding the id being
        // searched, and the code after the block turns it into an error. The label shares its name
        // with the String below without conflict, since Java keeps labels in a separate namespace.
        missingId: {
            // id is assigned before each lookup so that it names the current search when a break
            // happens. For example, if emailEditText is absent, the break leaves id equal to
            // R.id.emailEditText and the message names that resource.
            id = R.id.backTextView;
            // findChildViewById searches the root's children and their descendants, so the root
            // view itself is never matched by id.
            AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
            if (backTextView == null) {
                break missingId;
            }

            id = R.id.countryCodePicker;
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.emailTextView;
            AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }

            id = R.id.firstNameEditText;
            AppCompatEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEditText == null) {
                break missingId;
            }

            id = R.id.firstNameTextView;
            AppCompatTextView firstNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstNameTextView == null) {
                break missingId;
            }

            id = R.id.lastNameEditText;
            AppCompatEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEditText == null) {
                break missingId;
            }

            id = R.id.lastNameTextView;
            AppCompatTextView lastNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastNameTextView == null) {
                break missingId;
            }

            id = R.id.localeTextView;
            AppCompatImageView localeTextView = ViewBindings.findChildViewById(rootView, id);
            if (localeTextView == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.phoneEditText;
            AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.phoneLinearLayout;
            LinearLayout phoneLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLinearLayout == null) {
                break missingId;
            }

            id = R.id.phoneNextButton;
            // Found as a plain View because it is the root of an included layout; its own binding
            // is built from it next.
            View phoneNextButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneNextButton == null) {
                break missingId;
            }
            // Runs only after the null check, so NextIconButtonBinding.bind never receives null
            // here; it casts the view to LinearLayout.
            NextIconButtonBinding binding_phoneNextButton = NextIconButtonBinding.bind(phoneNextButton);

            id = R.id.phoneTextView;
            AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.saveButton;
            View saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // Same pattern as the next button: the root of the included save button becomes a
            // SaveButtonBinding.
            SaveButtonBinding binding_saveButton = SaveButtonBinding.bind(saveButton);

            id = R.id.sloganTextView;
            AppCompatTextView sloganTextView = ViewBindings.findChildViewById(rootView, id);
            if (sloganTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds. The cast requires the inflated layout's top
            // element to be a ConstraintLayout.
            return new CompleteSignUpFragmentBinding((ConstraintLayout) rootView, backTextView,
                    countryCodePicker, emailEditText, emailTextView, firstNameEditText,
                    firstNameTextView, lastNameEditText, lastNameTextView, localeTextView,
                    logoImageView, phoneEditText, phoneLinearLayout, binding_phoneNextButton,
                    phoneTextView, binding_saveButton, sloganTextView, titleTextView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message, and throws if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
