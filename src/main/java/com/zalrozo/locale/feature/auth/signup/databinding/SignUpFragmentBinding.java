/*
 * Gives typed access to the views of the sign_up_fragment layout: the root ConstraintLayout, a
 * back text view and a title text view, a country code picker, and, for each of email, first name,
 * last name, password and phone, an edit text, a linear layout, a text view and a nested
 * next-button binding. inflate builds the view tree and hands it to bind, which looks up every
 * required child by ID and only then calls the private constructor. If any child is missing, bind
 * stops at the first one and throws a NullPointerException naming its resource ID, so it never
 * returns a half-filled binding.
 */
package com.zalrozo.locale.feature.auth.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.zalrozo.locale.feature.auth.signup.R;

/**
 * Every view field is final and set once by the constructor, so each instance stays tied to the
 * one view tree it was built from.
 */
public final class SignUpFragmentBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot as a ConstraintLayout, which the layout's root
     * must be for bind's cast to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView backTextView;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final AppCompatEditText emailEditText;

    @NonNull
    public final LinearLayout emailLinearLayout;

    /**
     * Each included next-button layout is exposed as its own binding rather than as a bare view,
     * and its root is reached through that binding's getRoot.
     */
    @NonNull
    public final NextIconButtonBinding emailNextButton;

    @NonNull
    public final AppCompatTextView emailTextView;

    /**
     * Typed as a plain EditText, unlike the other edit texts, so only the EditText API is
     * available on this field without a cast.
     */
    @NonNull
    public final EditText firstNameEditText;

    @NonNull
    public final LinearLayout firstNameLinearLayout;

    @NonNull
    public final NextIconButtonBinding firstNameNextButton;

    @NonNull
    public final AppCompatTextView firstNameTextView;

    @NonNull
    public final AppCompatEditText lastNameEditText;

    @NonNull
    public final LinearLayout lastNameLinearLayout;

    @NonNull
    public final NextIconButtonBinding lastNameNextButton;

    @NonNull
    public final AppCompatTextView lastNameTextView;

    @NonNull
    public final AppCompatEditText passwordEditText;

    @NonNull
    public final LinearLayout passwordLinearLayout;

    @NonNull
    public final NextIconButtonBinding passwordNextButton;

    @NonNull
    public final AppCompatTextView passwordTextView;

    @NonNull
    public final AppCompatEditText phoneEditText;

    @NonNull
    public final LinearLayout phoneLinearLayout;

    @NonNull
    public final NextIconButtonBinding phoneNextButton;

    @NonNull
    public final AppCompatTextView phoneTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Takes the views in the same order bind finds them. Only bind calls it, after every lookup
     * has succeeded.
     */
    private SignUpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView backTextView, @NonNull CountryCodePicker countryCodePicker, @NonNull AppCompatEditText emailEditText, @NonNull LinearLayout emailLinearLayout, @NonNull NextIconButtonBinding emailNextButton, @NonNull AppCompatTextView emailTextView, @NonNull EditText firstNameEditText, @NonNull LinearLayout firstNameLinearLayout, @NonNull NextIconButtonBinding firstNameNextButton, @NonNull AppCompatTextView firstNameTextView, @NonNull AppCompatEditText lastNameEditText, @NonNull LinearLayout lastNameLinearLayout, @NonNull NextIconButtonBinding lastNameNextButton, @NonNull AppCompatTextView lastNameTextView, @NonNull AppCompatEditText passwordEditText, @NonNull LinearLayout passwordLinearLayout, @NonNull NextIconButtonBinding passwordNextButton, @NonNull AppCompatTextView passwordTextView, @NonNull AppCompatEditText phoneEditText, @NonNull LinearLayout phoneLinearLayout, @NonNull NextIconButtonBinding phoneNextButton, @NonNull AppCompatTextView phoneTextView, @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.backTextView = backTextView;
        this.countryCodePicker = countryCodePicker;
        this.emailEditText = emailEditText;
        this.emailLinearLayout = emailLinearLayout;
        this.emailNextButton = emailNextButton;
        this.emailTextView = emailTextView;
        this.firstNameEditText = firstNameEditText;
        this.firstNameLinearLayout = firstNameLinearLayout;
        this.firstNameNextButton = firstNameNextButton;
        this.firstNameTextView = firstNameTextView;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLinearLayout = lastNameLinearLayout;
        this.lastNameNextButton = lastNameNextButton;
        this.lastNameTextView = lastNameTextView;
        this.passwordEditText = passwordEditText;
        this.passwordLinearLayout = passwordLinearLayout;
        this.passwordNextButton = passwordNextButton;
        this.passwordTextView = passwordTextView;
        this.phoneEditText = phoneEditText;
        this.phoneLinearLayout = phoneLinearLayout;
        this.phoneNextButton = phoneNextButton;
        this.phoneTextView = phoneTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    @NonNull
    public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the view is added to it
     * directly.
     */
    @NonNull
    public static SignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and, if asked, added with addView afterwards. Either
        // way, the same root is bound.
        View root = inflater.inflate(R.layout.sign_up_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any failed lookup jumps out of the labelled block to the error path below, so reaching the
     * return means all 23 children were found.
     */
    @NonNull
    public static SignUpFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // The label has the same name as the String declared after the block. Java keeps labels
        // and variables in separate namespaces, so they do not clash.
        missingId: {
            id = R.id.backTextView;
            // Each found view is a local that is only in scope inside the block, which is why the
            // constructor call sits at the block's end rather than after it.
            AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
            if (backTextView == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing only the first in
            // this order is reported. For example, if both the picker and the title are absent,
            // the message names countryCodePicker.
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

            id = R.id.emailLinearLayout;
            LinearLayout emailLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLinearLayout == null) {
                break missingId;
            }

            id = R.id.emailNextButton;
            // Found as a plain View because this child is an included layout whose root gets its
            // own binding.
            View emailNextButton = ViewBindings.findChildViewById(rootView, id);
            if (emailNextButton == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind's null check cannot
            // fire here, but a root that is not a LinearLayout would still fail at its cast.
            NextIconButtonBinding binding_emailNextButton = NextIconButtonBinding.bind(emailNextButton);

            id = R.id.emailTextView;
            AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }

            id = R.id.firstNameEditText;
            // The view's type comes from the assignment target, so a view of an unrelated class
            // under this ID fails with a ClassCastException rather than with the missing-view
            // error.
            EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEditText == null) {
                break missingId;
            }

            id = R.id.firstNameLinearLayout;
            LinearLayout firstNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.firstNameNextButton;
            View firstNameNextButton = ViewBindings.findChildViewById(rootView, id);
            if (firstNameNextButton == null) {
                break missingId;
            }
            // The first-name, last-name, password and phone next buttons follow the same
            // find-then-wrap steps as the email one.
            NextIconButtonBinding binding_firstNameNextButton = NextIconButtonBinding.bind(firstNameNextButton);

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

            id = R.id.lastNameLinearLayout;
            LinearLayout lastNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.lastNameNextButton;
            View lastNameNextButton = ViewBindings.findChildViewById(rootView, id);
            if (lastNameNextButton == null) {
                break missingId;
            }
            NextIconButtonBinding binding_lastNameNextButton = NextIconButtonBinding.bind(lastNameNextButton);

            id = R.id.lastNameTextView;
            AppCompatTextView lastNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastNameTextView == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordLinearLayout;
            LinearLayout passwordLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLinearLayout == null) {
                break missingId;
            }

            id = R.id.passwordNextButton;
            View passwordNextButton = ViewBindings.findChildViewById(rootView, id);
            if (passwordNextButton == null) {
                break missingId;
            }
            NextIconButtonBinding binding_passwordNextButton = NextIconButtonBinding.bind(passwordNextButton);

            id = R.id.passwordTextView;
            AppCompatTextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
            if (passwordTextView == null) {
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
            View phoneNextButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneNextButton == null) {
                break missingId;
            }
            NextIconButtonBinding binding_phoneNextButton = NextIconButtonBinding.bind(phoneNextButton);

            id = R.id.phoneTextView;
            AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            // This is the last required view. Once it is found, no further check stands before
            // construction.
            id = R.id.titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level view is a ConstraintLayout. The nested
            // bindings, not the raw next-button views, are what get passed in.
            return new SignUpFragmentBinding((ConstraintLayout) rootView, backTextView,
                    countryCodePicker, emailEditText, emailLinearLayout, binding_emailNextButton,
                    emailTextView, firstNameEditText, firstNameLinearLayout,
                    binding_firstNameNextButton, firstNameTextView, lastNameEditText,
                    lastNameLinearLayout, binding_lastNameNextButton, lastNameTextView,
                    passwordEditText, passwordLinearLayout, binding_passwordNextButton,
                    passwordTextView, phoneEditText, phoneLinearLayout, binding_phoneNextButton,
                    phoneTextView, titleTextView);
        }
        // Reached only through a break, so id holds the ID of the first view not found.
        // getResourceName turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though the input itself was non-null, to report a
        // required view that the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
