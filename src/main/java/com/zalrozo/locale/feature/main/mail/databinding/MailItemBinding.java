/*
 * Gives typed access to the three text views of the mail_item layout, whose root is a
 * ConstraintLayout. inflate builds the layout, adds it to the parent when asked, and passes it to
 * bind. bind looks up descriptionTextView, envelopeImageView and titleTextView in that order and
 * throws a NullPointerException naming the first one missing.
 */
package com.zalrozo.locale.feature.main.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.mail.R;

public final class MailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView envelopeImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private MailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView envelopeImageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.envelopeImageView = envelopeImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the item root; parent, when given, supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.envelopeImageView;
      AppCompatTextView envelopeImageView = ViewBindings.findChildViewById(rootView, id);
      if (envelopeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here even when all three children were found.
      return new MailItemBinding((ConstraintLayout) rootView, descriptionTextView, envelopeImageView,
          titleTextView);
    }
    // Only a break reaches this point, so id is the one whose lookup returned null;
    // getResourceName turns it back into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
