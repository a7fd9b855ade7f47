/*
 * Binds the feedback_item layout to typed references for its ConstraintLayout root and four text
 * views, so callers reach them without repeated id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves each child by id in a fixed order and constructs
 * the holder only once all four are found. bind can also be called directly on an already inflated
 * view, as the stores screen binding does for its included feedback section.
 */
package com.zalrozo.locale.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.stores.R;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressDetailsTextView;

  @NonNull
  public final AppCompatTextView addressNameTextView;

  @NonNull
  public final AppCompatTextView mapPinImageView;

  @NonNull
  public final AppCompatTextView menuTextView;

  private FeedbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressDetailsTextView,
      @NonNull AppCompatTextView addressNameTextView, @NonNull AppCompatTextView mapPinImageView,
      @NonNull AppCompatTextView menuTextView) {
    this.rootView = rootView;
    this.addressDetailsTextView = addressDetailsTextView;
    this.addressNameTextView = addressNameTextView;
    this.mapPinImageView = mapPinImageView;
    this.menuTextView = menuTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A missing view breaks out of this block with id still holding the one that failed, so only
    // the first missing view in this order is reported. For example, if addressNameTextView is
    // absent, the message names that id and menuTextView is never searched.
    missingId: {
      id = R.id.addressDetailsTextView;
      AppCompatTextView addressDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTextView == null) {
        break missingId;
      }

      id = R.id.addressNameTextView;
      AppCompatTextView addressNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTextView == null) {
        break missingId;
      }

      id = R.id.mapPinImageView;
      AppCompatTextView mapPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinImageView == null) {
        break missingId;
      }

      id = R.id.menuTextView;
      AppCompatTextView menuTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FeedbackItemBinding((ConstraintLayout) rootView, addressDetailsTextView,
          addressNameTextView, mapPinImageView, menuTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
