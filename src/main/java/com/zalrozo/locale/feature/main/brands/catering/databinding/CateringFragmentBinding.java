/*
 * Connects the catering screen layout to typed view references and requires every listed view to
 * be present. The inflate overloads create the layout from R.layout.catering_fragment and pass the
 * root to bind. bind looks up each child by id in a fixed order. On success it builds an instance
 * holding the CoordinatorLayout root, every child, and a nested SubmitButtonBinding for the
 * included button. If any lookup finds nothing, bind stops there and throws with that view's
 * resource name. All fields are final and set once in the private constructor.
 */
package com.zalrozo.locale.feature.main.brands.catering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.main.brands.catering.R;

public final class CateringFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees a CoordinatorLayout, so no caller-side cast
   * is needed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText aboutYourEventEditText;

  @NonNull
  public final AppCompatTextView aboutYourEventTextView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatTextView firstNameTextView;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatTextView lastNameTextView;

  @NonNull
  public final AppCompatEditText numberOfPeopleEditText;

  @NonNull
  public final AppCompatTextView numberOfPeopleTextView;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final AppCompatTextView phoneTextView;

  @NonNull
  public final AppCompatTextView subToolbarTextView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the button layout's
   * LinearLayout root through submitButton.getRoot().
   */
  @NonNull
  public final SubmitButtonBinding submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private CateringFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText aboutYourEventEditText,
      @NonNull AppCompatTextView aboutYourEventTextView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView backTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatTextView emailTextView,
      @NonNull AppCompatEditText firstNameEditText, @NonNull AppCompatTextView firstNameTextView,
      @NonNull AppCompatEditText lastNameEditText, @NonNull AppCompatTextView lastNameTextView,
      @NonNull AppCompatEditText numberOfPeopleEditText,
      @NonNull AppCompatTextView numberOfPeopleTextView,
      @NonNull AppCompatEditText phoneEditText, @NonNull AppCompatTextView phoneTextView,
      @NonNull AppCompatTextView subToolbarTextView, @NonNull SubmitButtonBinding submitButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutYourEventEditText = aboutYourEventEditText;
    this.aboutYourEventTextView = aboutYourEventTextView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emailEditText = emailEditText;
    this.emailTextView = emailTextView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextView = firstNameTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextView = lastNameTextView;
    this.numberOfPeopleEditText = numberOfPeopleEditText;
    this.numberOfPeopleTextView = numberOfPeopleTextView;
    this.phoneEditText = phoneEditText;
    this.phoneTextView = phoneTextView;
    this.subToolbarTextView = subToolbarTextView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. The parent
    // is used only for layout parameters, and the explicit addView below does the attaching before
    // bind runs.
    View root = inflater.inflate(R.layout.catering_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labeled block to the throw below, and the only normal
    // exit is the return inside it. Reaching the code after the block therefore means id holds the
    // view that was not found. Example: if emailEditText is absent, the five earlier lookups
    // succeed, id is R.id.emailEditText when the break happens, and the later views are never
    // searched.
    missingId: {
      id = R.id.aboutYourEventEditText;
      // A null result means the inflated layout has no view with this id under rootView.
      AppCompatEditText aboutYourEventEditText = ViewBindings.findChildViewById(rootView, id);
      if (aboutYourEventEditText == null) {
        break missingId;
      }

      id = R.id.aboutYourEventTextView;
      AppCompatTextView aboutYourEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutYourEventTextView == null) {
        break missingId;
      }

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
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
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

      id = R.id.numberOfPeopleEditText;
      AppCompatEditText numberOfPeopleEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPeopleEditText == null) {
        break missingId;
      }

      id = R.id.numberOfPeopleTextView;
      AppCompatTextView numberOfPeopleTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPeopleTextView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.subToolbarTextView;
      AppCompatTextView subToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // Fetched as a plain View because SubmitButtonBinding.bind takes a View and performs its own
      // LinearLayout cast.
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar check, so a missing toolbar still fails
      // after this step.
      SubmitButtonBinding binding_submitButton = SubmitButtonBinding.bind(submitButton);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new CateringFragmentBinding((CoordinatorLayout) rootView, aboutYourEventEditText,
          aboutYourEventTextView, appbar, backTextView, collapsingToolbarLayout, emailEditText,
          emailTextView, firstNameEditText, firstNameTextView, lastNameEditText, lastNameTextView,
          numberOfPeopleEditText, numberOfPeopleTextView, phoneEditText, phoneTextView,
          subToolbarTextView, binding_submitButton, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name, so a layout lacking a view fails here rather than
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
