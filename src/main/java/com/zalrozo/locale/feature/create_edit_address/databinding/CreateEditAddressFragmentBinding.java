/*
 * Holds direct references to the views of the create_edit_address_fragment layout so callers reach
 * them without repeated lookups. The two inflate overloads turn the layout resource into a view
 * tree and pass it to bind. bind finds each required child by ID and binds the four included
 * sub-layouts through their own binding classes. Only then does it call the private constructor.
 * Because bind is the only path to an instance, every public field is non-null once an object
 * exists; a missing view instead ends in a NullPointerException naming the resource.
 */
package com.zalrozo.locale.feature.create_edit_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.feature.create_edit_address.R;

public final class CreateEditAddressFragmentBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the inflated tree; it is private and reached only through getRoot,
   * which narrows the return type from View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included sub-layout rather than a view, so that sub-layout's children
   * are reached one level down, through this object's fields.
   */
  @NonNull
  public final AddressInputFieldsLayoutBinding addressInputFieldsLayout;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final AppCompatTextView backTitleTextView;

  @NonNull
  public final AppCompatTextView clearSearchTextView;

  @NonNull
  public final MaterialCardView collapsedSearchView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final MaterialCardView locationCardView;

  /**
   * Like the other nested bindings, this one has already been checked view by view by its own bind
   * before it is stored here.
   */
  @NonNull
  public final LocationNotSupportedLayoutBinding locationNotSupportedLayout;

  @NonNull
  public final LocationPermissionNotGrantedLayoutBinding locationPermissionNotGrantedLayout;

  @NonNull
  public final LinearLayout mapFrameLayout;

  @NonNull
  public final MaterialCardView mapOrSatCardView;

  @NonNull
  public final AppCompatEditText searchAddressEditText;

  @NonNull
  public final LinearLayoutCompat searchAddressLinearLayout;

  @NonNull
  public final RecyclerView searchPredictionsRecyclerView;

  @NonNull
  public final SelectLocationLayoutBinding selectLocationLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topGradientImageView;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor only stores references and does no lookups.
   */
  private CreateEditAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressInputFieldsLayoutBinding addressInputFieldsLayout,
      @NonNull AppCompatTextView backTextView, @NonNull AppCompatTextView backTitleTextView,
      @NonNull AppCompatTextView clearSearchTextView, @NonNull MaterialCardView collapsedSearchView,
      @NonNull FrameLayout framelayout, @NonNull MaterialCardView locationCardView,
      @NonNull LocationNotSupportedLayoutBinding locationNotSupportedLayout,
      @NonNull LocationPermissionNotGrantedLayoutBinding locationPermissionNotGrantedLayout,
      @NonNull LinearLayout mapFrameLayout, @NonNull MaterialCardView mapOrSatCardView,
      @NonNull AppCompatEditText searchAddressEditText,
      @NonNull LinearLayoutCompat searchAddressLinearLayout,
      @NonNull RecyclerView searchPredictionsRecyclerView,
      @NonNull SelectLocationLayoutBinding selectLocationLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView topGradientImageView) {
    this.rootView = rootView;
    this.addressInputFieldsLayout = addressInputFieldsLayout;
    this.backTextView = backTextView;
    this.backTitleTextView = backTitleTextView;
    this.clearSearchTextView = clearSearchTextView;
    this.collapsedSearchView = collapsedSearchView;
    this.framelayout = framelayout;
    this.locationCardView = locationCardView;
    this.locationNotSupportedLayout = locationNotSupportedLayout;
    this.locationPermissionNotGrantedLayout = locationPermissionNotGrantedLayout;
    this.mapFrameLayout = mapFrameLayout;
    this.mapOrSatCardView = mapOrSatCardView;
    this.searchAddressEditText = searchAddressEditText;
    this.searchAddressLinearLayout = searchAddressLinearLayout;
    this.searchPredictionsRecyclerView = searchPredictionsRecyclerView;
    this.selectLocationLayout = selectLocationLayout;
    this.toolbar = toolbar;
    this.topGradientImageView = topGradientImageView;
  }

  /**
   * Returns the same ConstraintLayout on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static CreateEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; attaching is
   * done by hand below. A true attachToParent therefore needs a non-null parent, because addView
   * is called on it directly.
   */
  @NonNull
  public static CreateEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_edit_address_fragment, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own top view, whereas inflating with
      // attach set to true would return parent; bind therefore always gets the right view.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws only after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CreateEditAddressFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, and id keeps the ID of
    // that failed lookup for the message after the block. For example, if backTextView is absent,
    // id ends as R.id.backTextView and the exception names it, even though
    // addressInputFieldsLayout was already bound.
    missingId: {
      id = R.id.addressInputFieldsLayout;
      View addressInputFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputFieldsLayout == null) {
        break missingId;
      }
      // The include is found by its root ID and handed to the nested bind. A child missing inside
      // that sub-layout throws from the nested bind, with that child's name, before any later ID
      // here is checked.
      AddressInputFieldsLayoutBinding binding_addressInputFieldsLayout = AddressInputFieldsLayoutBinding.bind(addressInputFieldsLayout);

      id = R.id.backTextView;
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.backTitleTextView;
      AppCompatTextView backTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTitleTextView == null) {
        break missingId;
      }

      id = R.id.clearSearchTextView;
      AppCompatTextView clearSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchTextView == null) {
        break missingId;
      }

      id = R.id.collapsedSearchView;
      MaterialCardView collapsedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedSearchView == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.locationCardView;
      MaterialCardView locationCardView = ViewBindings.findChildViewById(rootView, id);
      if (locationCardView == null) {
        break missingId;
      }

      id = R.id.locationNotSupportedLayout;
      // Several included layouts use the same child IDs, such as mapPinTextView. Each nested bind
      // searches only below its own include root, so those IDs do not collide.
      View locationNotSupportedLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationNotSupportedLayout == null) {
        break missingId;
      }
      LocationNotSupportedLayoutBinding binding_locationNotSupportedLayout = LocationNotSupportedLayoutBinding.bind(locationNotSupportedLayout);

      id = R.id.locationPermissionNotGrantedLayout;
      View locationPermissionNotGrantedLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionNotGrantedLayout == null) {
        break missingId;
      }
      LocationPermissionNotGrantedLayoutBinding binding_locationPermissionNotGrantedLayout = LocationPermissionNotGrantedLayoutBinding.bind(locationPermissionNotGrantedLayout);

      id = R.id.mapFrameLayout;
      LinearLayout mapFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFrameLayout == null) {
        break missingId;
      }

      id = R.id.mapOrSatCardView;
      MaterialCardView mapOrSatCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapOrSatCardView == null) {
        break missingId;
      }

      id = R.id.searchAddressEditText;
      AppCompatEditText searchAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressEditText == null) {
        break missingId;
      }

      id = R.id.searchAddressLinearLayout;
      LinearLayoutCompat searchAddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchPredictionsRecyclerView;
      RecyclerView searchPredictionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchPredictionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectLocationLayout;
      View selectLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationLayout == null) {
        break missingId;
      }
      SelectLocationLayoutBinding binding_selectLocationLayout = SelectLocationLayoutBinding.bind(selectLocationLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topGradientImageView;
      AppCompatImageView topGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (topGradientImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new CreateEditAddressFragmentBinding((ConstraintLayout) rootView,
          binding_addressInputFieldsLayout, backTextView, backTitleTextView, clearSearchTextView,
          collapsedSearchView, framelayout, locationCardView, binding_locationNotSupportedLayout,
          binding_locationPermissionNotGrantedLayout, mapFrameLayout, mapOrSatCardView,
          searchAddressEditText, searchAddressLinearLayout, searchPredictionsRecyclerView,
          binding_selectLocationLayout, toolbar, topGradientImageView);
    }
    // getResourceName returns the full package:type/entry form, so the message carries a readable
    // name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time instead of later, at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
