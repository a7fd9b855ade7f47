/*
 * Binds the location_not_supported_layout into one object; its LinearLayout root holds four text
 * views and a LinearLayout named pickUpOrderButton. Instances come from bind, either called on an
 * existing view, as CreateEditAddressFragmentBinding does for its included copy, or through the
 * inflate overloads, which build the tree first. bind looks up the five children in order and
 * throws a NullPointerException naming the first one absent, so every public field of a built
 * object is non-null.
 */
package com.zalrozo.locale.feature.create_edit_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.create_edit_address.R;

public final class LocationNotSupportedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description1TextView;

  @NonNull
  public final AppCompatTextView description2TextView;

  @NonNull
  public final AppCompatTextView mapPinTextView;

  @NonNull
  public final AppCompatTextView nearestStoreNameTextView;

  /**
   * Held as the LinearLayout the layout declares; from the fragment binding it is reached as
   * locationNotSupportedLayout.pickUpOrderButton.
   */
  @NonNull
  public final LinearLayout pickUpOrderButton;

  /**
   * Private, so only bind creates instances, and only after all five lookups have succeeded.
   */
  private LocationNotSupportedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description1TextView,
      @NonNull AppCompatTextView description2TextView, @NonNull AppCompatTextView mapPinTextView,
      @NonNull AppCompatTextView nearestStoreNameTextView,
      @NonNull LinearLayout pickUpOrderButton) {
    this.rootView = rootView;
    this.description1TextView = description1TextView;
    this.description2TextView = description2TextView;
    this.mapPinTextView = mapPinTextView;
    this.nearestStoreNameTextView = nearestStoreNameTextView;
    this.pickUpOrderButton = pickUpOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNotSupportedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only lends layout params. A true
   * attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static LocationNotSupportedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_not_supported_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNotSupportedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID being looked up, so breaking out on the first null leaves exactly
    // that ID for the message after the block.
    missingId: {
      id = R.id.description1TextView;
      AppCompatTextView description1TextView = ViewBindings.findChildViewById(rootView, id);
      if (description1TextView == null) {
        break missingId;
      }

      id = R.id.description2TextView;
      AppCompatTextView description2TextView = ViewBindings.findChildViewById(rootView, id);
      if (description2TextView == null) {
        break missingId;
      }

      // The same ID name appears in other sub-layouts. The search starts from this layout's root,
      // so the view found here is this layout's own.
      id = R.id.mapPinTextView;
      AppCompatTextView mapPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinTextView == null) {
        break missingId;
      }

      id = R.id.nearestStoreNameTextView;
      AppCompatTextView nearestStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearestStoreNameTextView == null) {
        break missingId;
      }

      id = R.id.pickUpOrderButton;
      LinearLayout pickUpOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpOrderButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LocationNotSupportedLayoutBinding((LinearLayout) rootView, description1TextView,
          description2TextView, mapPinTextView, nearestStoreNameTextView, pickUpOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
