/*
 * Wraps the view tree inflated from lunch_club_connect_fragment and holds twenty required child
 * views as final public fields. Among them are edit texts, spinners, linear layouts and one nested
 * SendCorporateEmailButtonBinding. inflate inflates the layout and hands the root to bind, and
 * bind also works on a root inflated elsewhere. bind resolves the children one by one in a fixed
 * order, stops at the first missing one and throws a NullPointerException carrying that id's
 * resource name. Once built, the binding only hands out references and keeps no other state.
 */
package com.zalrozo.locale.feature.lunch_club.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.lunch_club.connect.R;

/**
 * Клас зв'язування для lunch_club_connect_fragment.xml.
 */
public final class LunchClubConnectFragmentBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final AppCompatImageView brandLogoImageView;

  @NonNull
  public final AppCompatTextView brandNameTextView;

  @NonNull
  public final AppCompatTextView corporateEmailDescriptionTextView;

  @NonNull
  public final AppCompatEditText corporateEmailEditText;

  @NonNull
  public final AppCompatTextView corporateEmailTextView;

  @NonNull
  public final Spinner corporateEmailsSpinner;

  @NonNull
  public final AppCompatTextView domainDropMenuTextView;

  @NonNull
  public final AppCompatEditText domainEditText;

  @NonNull
  public final AppCompatTextView domainTextView;

  @NonNull
  public final LinearLayout domainsLayout;

  @NonNull
  public final LinearLayout emailInputFields;

  @NonNull
  public final AppCompatTextView officeLocationDropMenuTextView;

  @NonNull
  public final AppCompatEditText officeLocationEditText;

  @NonNull
  public final AppCompatTextView officeLocationTextView;

  @NonNull
  public final LinearLayout officeLocationsLayout;

  @NonNull
  public final Spinner officeLocationsSpinner;

  /**
   * Holds a nested binding rather than a raw view. Its getRoot() is the view found under
   * R.id.sendEmailButton.
   */
  @NonNull
  public final SendCorporateEmailButtonBinding sendEmailButton;

  @NonNull
  public final AppCompatTextView termsTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only stores references. bind calls it after all twenty lookups have returned non-null views.
   */
  private LunchClubConnectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backTextView, @NonNull AppCompatImageView brandLogoImageView,
      @NonNull AppCompatTextView brandNameTextView,
      @NonNull AppCompatTextView corporateEmailDescriptionTextView,
      @NonNull AppCompatEditText corporateEmailEditText,
      @NonNull AppCompatTextView corporateEmailTextView, @NonNull Spinner corporateEmailsSpinner,
      @NonNull AppCompatTextView domainDropMenuTextView,
      @NonNull AppCompatEditText domainEditText, @NonNull AppCompatTextView domainTextView,
      @NonNull LinearLayout domainsLayout, @NonNull LinearLayout emailInputFields,
      @NonNull AppCompatTextView officeLocationDropMenuTextView,
      @NonNull AppCompatEditText officeLocationEditText,
      @NonNull AppCompatTextView officeLocationTextView,
      @NonNull LinearLayout officeLocationsLayout, @NonNull Spinner officeLocationsSpinner,
      @NonNull SendCorporateEmailButtonBinding sendEmailButton,
      @NonNull AppCompatTextView termsTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.brandLogoImageView = brandLogoImageView;
    this.brandNameTextView = brandNameTextView;
    this.corporateEmailDescriptionTextView = corporateEmailDescriptionTextView;
    this.corporateEmailEditText = corporateEmailEditText;
    this.corporateEmailTextView = corporateEmailTextView;
    this.corporateEmailsSpinner = corporateEmailsSpinner;
    this.domainDropMenuTextView = domainDropMenuTextView;
    this.domainEditText = domainEditText;
    this.domainTextView = domainTextView;
    this.domainsLayout = domainsLayout;
    this.emailInputFields = emailInputFields;
    this.officeLocationDropMenuTextView = officeLocationDropMenuTextView;
    this.officeLocationEditText = officeLocationEditText;
    this.officeLocationTextView = officeLocationTextView;
    this.officeLocationsLayout = officeLocationsLayout;
    this.officeLocationsSpinner = officeLocationsSpinner;
    this.sendEmailButton = sendEmailButton;
    this.termsTextView = termsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchClubConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. The returned
    // root is detached, so the caller must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchClubConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root, not the parent.
    // Attaching, when requested, is done separately just below.
    View root = inflater.inflate(R.layout.lunch_club_connect_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here. The binding still wraps the layout
      // root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchClubConnectFragmentBinding bind(@NonNull View rootView) {
    // Знайти кожне обов'язкове подання; за відсутності — виняток з його ідентифікатором.
    int id;
    // Labeled block: each failed lookup breaks past the return to the throw below, leaving id set
    // to the lookup that failed. The only way out on success is the return statement.
    missingId: {
      id = R.id.backTextView;
      // findChildViewById searches beneath rootView, not rootView itself. The implicit cast from
      // its generic return type throws ClassCastException if the view with this id has a different
      // class.
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      AppCompatImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.brandNameTextView;
      AppCompatTextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.corporateEmailDescriptionTextView;
      AppCompatTextView corporateEmailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (corporateEmailDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.corporateEmailEditText;
      AppCompatEditText corporateEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (corporateEmailEditText == null) {
        break missingId;
      }

      id = R.id.corporateEmailTextView;
      AppCompatTextView corporateEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (corporateEmailTextView == null) {
        break missingId;
      }

      id = R.id.corporateEmailsSpinner;
      // A Spinner is matched by id like any other view. Its adapter and selection are not touched
      // during binding.
      Spinner corporateEmailsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (corporateEmailsSpinner == null) {
        break missingId;
      }

      id = R.id.domainDropMenuTextView;
      AppCompatTextView domainDropMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (domainDropMenuTextView == null) {
        break missingId;
      }

      id = R.id.domainEditText;
      AppCompatEditText domainEditText = ViewBindings.findChildViewById(rootView, id);
      if (domainEditText == null) {
        break missingId;
      }

      id = R.id.domainTextView;
      AppCompatTextView domainTextView = ViewBindings.findChildViewById(rootView, id);
      if (domainTextView == null) {
        break missingId;
      }

      id = R.id.domainsLayout;
      LinearLayout domainsLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainsLayout == null) {
        break missingId;
      }

      id = R.id.emailInputFields;
      LinearLayout emailInputFields = ViewBindings.findChildViewById(rootView, id);
      if (emailInputFields == null) {
        break missingId;
      }

      id = R.id.officeLocationDropMenuTextView;
      AppCompatTextView officeLocationDropMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (officeLocationDropMenuTextView == null) {
        break missingId;
      }

      id = R.id.officeLocationEditText;
      AppCompatEditText officeLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (officeLocationEditText == null) {
        break missingId;
      }

      id = R.id.officeLocationTextView;
      AppCompatTextView officeLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (officeLocationTextView == null) {
        break missingId;
      }

      id = R.id.officeLocationsLayout;
      LinearLayout officeLocationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeLocationsLayout == null) {
        break missingId;
      }

      id = R.id.officeLocationsSpinner;
      Spinner officeLocationsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (officeLocationsSpinner == null) {
        break missingId;
      }

      id = R.id.sendEmailButton;
      // Looked up as a plain View because the nested binding does its own cast.
      View sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }
      // SendCorporateEmailButtonBinding.bind casts this view to LinearLayout, so the included
      // layout's root must be one. It performs no further lookups of its own.
      SendCorporateEmailButtonBinding binding_sendEmailButton = SendCorporateEmailButtonBinding.bind(sendEmailButton);

      id = R.id.termsTextView;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast here, after every lookup has passed. A root of another type therefore
      // fails with ClassCastException only once all children were found.
      return new LunchClubConnectFragmentBinding((ConstraintLayout) rootView, backTextView,
          brandLogoImageView, brandNameTextView, corporateEmailDescriptionTextView,
          corporateEmailEditText, corporateEmailTextView, corporateEmailsSpinner,
          domainDropMenuTextView, domainEditText, domainTextView, domainsLayout, emailInputFields,
          officeLocationDropMenuTextView, officeLocationEditText, officeLocationTextView,
          officeLocationsLayout, officeLocationsSpinner, binding_sendEmailButton, termsTextView,
          titleTextView);
    }
    // Example: if termsTextView is absent but every earlier lookup succeeded, id is
    // R.id.termsTextView and the message names that entry. titleTextView is never checked in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
