/*
 * Binds the select_location_layout, a LinearLayout root with three text views and a LinearLayout
 * named selectAddressButton, into one object. It is built by bind, either on an inflated tree from
 * the inflate overloads or on the included copy inside CreateEditAddressFragmentBinding. bind
 * finds the four children in order and throws a NullPointerException naming the first one missing,
 * so each public field of a returned binding is non-null.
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

public final class SelectLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressNameTextView;

  @NonNull
  public final AppCompatTextView description1TextView;

  @NonNull
  public final AppCompatTextView mapPinTextView;

  /**
   * Declared in the layout as a LinearLayout; from the fragment binding it is reached as
   * selectLocationLayout.selectAddressButton.
   */
  @NonNull
  public final LinearLayout selectAddressButton;

  /**
   * Private, so only bind builds instances, after each lookup has been checked.
   */
  private SelectLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressNameTextView,
      @NonNull AppCompatTextView description1TextView, @NonNull AppCompatTextView mapPinTextView,
      @NonNull LinearLayout selectAddressButton) {
    this.rootView = rootView;
    this.addressNameTextView = addressNameTextView;
    this.description1TextView = description1TextView;
    this.mapPinTextView = mapPinTextView;
    this.selectAddressButton = selectAddressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always off during inflation, so parent only supplies layout params. A true
   * attachToParent needs a non-null parent, because addView is called on it afterwards.
   */
  @NonNull
  public static SelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks out with id still set to that view's ID. If selectAddressButton alone
    // is absent, the message names selectAddressButton.
    missingId: {
      id = R.id.addressNameTextView;
      AppCompatTextView addressNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTextView == null) {
        break missingId;
      }

      id = R.id.description1TextView;
      AppCompatTextView description1TextView = ViewBindings.findChildViewById(rootView, id);
      if (description1TextView == null) {
        break missingId;
      }

      // mapPinTextView and description1TextView are IDs used in other sub-layouts too; searching
      // from this layout's root keeps the match inside this layout.
      id = R.id.mapPinTextView;
      AppCompatTextView mapPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinTextView == null) {
        break missingId;
      }

      id = R.id.selectAddressButton;
      LinearLayout selectAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new SelectLocationLayoutBinding((LinearLayout) rootView, addressNameTextView,
          description1TextView, mapPinTextView, selectAddressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
