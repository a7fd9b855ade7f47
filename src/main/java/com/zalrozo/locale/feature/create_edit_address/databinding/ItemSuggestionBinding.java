/*
 * Binds the four views of the item_suggestion layout, under a ConstraintLayout root, into one
 * object. Only bind builds it, after finding each view by ID. The inflate overloads create the
 * view tree and pass it to bind. A missing view ends in a NullPointerException that carries that
 * view's resource name.
 */
package com.zalrozo.locale.feature.create_edit_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.create_edit_address.R;

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView w3wAddressFlagIcon;

  @NonNull
  public final TextView w3wAddressLabel;

  @NonNull
  public final TextView w3wNearestPlaceLabel;

  @NonNull
  public final TextView w3wSlashesLabel;

  /**
   * Only bind calls this private constructor, after checking each view, so the four public fields
   * are never null.
   */
  private ItemSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView w3wAddressFlagIcon, @NonNull TextView w3wAddressLabel,
      @NonNull TextView w3wNearestPlaceLabel, @NonNull TextView w3wSlashesLabel) {
    this.rootView = rootView;
    this.w3wAddressFlagIcon = w3wAddressFlagIcon;
    this.w3wAddressLabel = w3wAddressLabel;
    this.w3wNearestPlaceLabel = w3wNearestPlaceLabel;
    this.w3wSlashesLabel = w3wSlashesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. If
   * attachToParent is true, parent must not be null, because addView is called on it afterwards.
   */
  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Views are checked in declaration order. If, say, only w3wNearestPlaceLabel is missing, id
    // stays at R.id.w3wNearestPlaceLabel when the block is left, and the message names that entry.
    missingId: {
      id = R.id.w3wAddressFlagIcon;
      ImageView w3wAddressFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (w3wAddressFlagIcon == null) {
        break missingId;
      }

      id = R.id.w3wAddressLabel;
      TextView w3wAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (w3wAddressLabel == null) {
        break missingId;
      }

      id = R.id.w3wNearestPlaceLabel;
      TextView w3wNearestPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (w3wNearestPlaceLabel == null) {
        break missingId;
      }

      id = R.id.w3wSlashesLabel;
      TextView w3wSlashesLabel = ViewBindings.findChildViewById(rootView, id);
      if (w3wSlashesLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new ItemSuggestionBinding((ConstraintLayout) rootView, w3wAddressFlagIcon,
          w3wAddressLabel, w3wNearestPlaceLabel, w3wSlashesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
