/*
 * Binds the location_permission_not_granted_layout, a ConstraintLayout root with four text views,
 * into one object. The inflate overloads build the tree and pass it to bind, and
 * CreateEditAddressFragmentBinding calls bind directly on its included copy. bind checks each
 * child in order and throws a NullPointerException naming the first one missing, so a returned
 * binding never has a null field.
 */
package com.zalrozo.locale.feature.create_edit_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.create_edit_address.R;

public final class LocationPermissionNotGrantedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView instructionTextView;

  @NonNull
  public final AppCompatTextView mapPinTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private; bind is its only caller, and it passes views that have already been checked against
   * null.
   */
  private LocationPermissionNotGrantedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView instructionTextView, @NonNull AppCompatTextView mapPinTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.instructionTextView = instructionTextView;
    this.mapPinTextView = mapPinTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionNotGrantedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching always off, so parent only supplies layout params. Attaching then
   * happens by hand, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LocationPermissionNotGrantedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_permission_not_granted_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionNotGrantedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a null lookup the break leaves id at the failed ID. If both titleTextView and
    // instructionTextView are missing, only instructionTextView is reported, because it is checked
    // first.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.instructionTextView;
      AppCompatTextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      // mapPinTextView is also an ID in the other sub-layouts; because the search begins at this
      // layout's root, it finds this layout's own view.
      id = R.id.mapPinTextView;
      AppCompatTextView mapPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LocationPermissionNotGrantedLayoutBinding((ConstraintLayout) rootView,
          descriptionTextView, instructionTextView, mapPinTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
