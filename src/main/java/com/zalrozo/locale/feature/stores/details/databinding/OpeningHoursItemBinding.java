/*
 * Wraps one inflated opening-hours row, keeping its root ConstraintLayout and the text views for
 * days and hours so callers can set text without looking the views up again. Both inflate
 * overloads load the layout and pass its root to bind. bind finds each required child by id and
 * builds the instance, or throws a NullPointerException naming the first id it could not find.
 */
package com.zalrozo.locale.feature.stores.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.stores.details.R;

public final class OpeningHoursItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView daysTextView;

  @NonNull
  public final AppCompatTextView hoursTextView;

  private OpeningHoursItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView daysTextView, @NonNull AppCompatTextView hoursTextView) {
    this.rootView = rootView;
    this.daysTextView = daysTextView;
    this.hoursTextView = hoursTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, which is the view
    // bind needs; the parent still supplies layout params. If attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.opening_hours_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningHoursItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if daysTextView is found but hoursTextView is
    // absent, the break leaves id at R.id.hoursTextView, and the message ends with its resource
    // name in the form package:id/hoursTextView.
    missingId: {
      id = R.id.daysTextView;
      AppCompatTextView daysTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      AppCompatTextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new OpeningHoursItemBinding((ConstraintLayout) rootView, daysTextView, hoursTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
