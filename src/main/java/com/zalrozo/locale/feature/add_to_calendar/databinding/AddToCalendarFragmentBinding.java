/*
 * Binds the add_to_calendar_fragment layout into typed fields: the card, the root
 * ConstraintLayout, and four included sub-layouts, each wrapped in its own binding class. bind()
 * looks up children in a fixed order and builds the nested bindings from the views it finds. It
 * returns a full binding only if every lookup succeeds. The first missing ID stops the remaining
 * lookups and raises a NullPointerException naming that ID. inflate() feeds freshly created views
 * into bind().
 */
package com.zalrozo.locale.feature.add_to_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.core.ui.base.databinding.DividerBinding;
import com.zalrozo.locale.feature.add_to_calendar.R;

public final class AddToCalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddToCalanderButtonBinding addToCalendarButton;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final DividerBinding divider;

  /**
   * Not a child view: this is the root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout emptySpaceView;

  @NonNull
  public final GoogleCalendarItemBinding googleCalendarLayout;

  @NonNull
  public final MicrosoftCalendarItemBinding microsoftCalendarLayout;

  private AddToCalendarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddToCalanderButtonBinding addToCalendarButton,
      @NonNull MaterialCardView contentLayout, @NonNull DividerBinding divider,
      @NonNull ConstraintLayout emptySpaceView,
      @NonNull GoogleCalendarItemBinding googleCalendarLayout,
      @NonNull MicrosoftCalendarItemBinding microsoftCalendarLayout) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.emptySpaceView = emptySpaceView;
    this.googleCalendarLayout = googleCalendarLayout;
    this.microsoftCalendarLayout = microsoftCalendarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_to_calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // missing, and all later steps are skipped.
    missingId: {
      id = R.id.addToCalendarButton;
      View addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }
      // For the button, the nested bind only casts the found view to LinearLayout. A view of the
      // wrong type therefore fails here with ClassCastException instead of the missing-ID message.
      AddToCalanderButtonBinding binding_addToCalendarButton = AddToCalanderButtonBinding.bind(addToCalendarButton);

      id = R.id.contentLayout;
      MaterialCardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Any exception from DividerBinding.bind propagates directly and bypasses the missing-ID
      // message below.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      // No lookup happens here: the field is the root cast to ConstraintLayout, so this step can
      // never break out of the block.
      ConstraintLayout emptySpaceView = (ConstraintLayout) rootView;

      id = R.id.googleCalendarLayout;
      View googleCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleCalendarLayout == null) {
        break missingId;
      }
      // GoogleCalendarItemBinding.bind requires three text views inside the found view. If one is
      // absent, it throws its own exception naming that inner ID, not googleCalendarLayout.
      GoogleCalendarItemBinding binding_googleCalendarLayout = GoogleCalendarItemBinding.bind(googleCalendarLayout);

      id = R.id.microsoftCalendarLayout;
      View microsoftCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (microsoftCalendarLayout == null) {
        break missingId;
      }
      MicrosoftCalendarItemBinding binding_microsoftCalendarLayout = MicrosoftCalendarItemBinding.bind(microsoftCalendarLayout);

      return new AddToCalendarFragmentBinding((ConstraintLayout) rootView, binding_addToCalendarButton,
          contentLayout, binding_divider, emptySpaceView, binding_googleCalendarLayout,
          binding_microsoftCalendarLayout);
    }
    // Example: if divider is absent, id still equals R.id.divider when the block exits, so the
    // message names the divider resource. The lookups for the two calendar items never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
