/*
 * Binds the microsoft_calendar_item layout into a ConstraintLayout root and three
 * AppCompatTextView fields. inflate() builds the views from the layout, adds them to the parent
 * when asked, and passes the root to bind(). bind() checks logoTextView, then selectedTextView,
 * then typeTextView. It returns a binding only if all three are found, and otherwise throws a
 * NullPointerException carrying the first absent ID's resource name.
 */
package com.zalrozo.locale.feature.add_to_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.add_to_calendar.R;

public final class MicrosoftCalendarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView logoTextView;

  @NonNull
  public final AppCompatTextView selectedTextView;

  @NonNull
  public final AppCompatTextView typeTextView;

  private MicrosoftCalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView logoTextView, @NonNull AppCompatTextView selectedTextView,
      @NonNull AppCompatTextView typeTextView) {
    this.rootView = rootView;
    this.logoTextView = logoTextView;
    this.selectedTextView = selectedTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrosoftCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrosoftCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflation, and parent only shapes the layout params. Attaching is
    // done explicitly below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.microsoft_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrosoftCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched.
    // Example: a layout lacking typeTextView passes the first two checks, and then the message
    // names typeTextView.
    missingId: {
      id = R.id.logoTextView;
      // The found view is cast to AppCompatTextView on assignment, so a wrongly typed view with
      // this ID throws ClassCastException rather than reaching the missing-ID path.
      AppCompatTextView logoTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoTextView == null) {
        break missingId;
      }

      id = R.id.selectedTextView;
      AppCompatTextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. The unchecked root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MicrosoftCalendarItemBinding((ConstraintLayout) rootView, logoTextView,
          selectedTextView, typeTextView);
    }
    // Runs only after a break, so id always holds an ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
