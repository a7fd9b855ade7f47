/*
 * Holds the views of the catering_item layout: two text views and a logo image inside a
 * ConstraintLayout root. It is used on its own through inflate. The brands and home screen
 * bindings also use it through bind, passing the root of their included catering item. Lookups run
 * in a fixed order, and the first absent view aborts with a NullPointerException naming its id.
 */
package com.zalrozo.locale.feature.main.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.home.R;

public final class CateringItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leaveItToUsTextView;

  @NonNull
  public final TextView localeCateringTextView;

  @NonNull
  public final AppCompatImageView logo;

  private CateringItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leaveItToUsTextView, @NonNull TextView localeCateringTextView,
      @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.leaveItToUsTextView = leaveItToUsTextView;
    this.localeCateringTextView = localeCateringTextView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attachment happens solely through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.catering_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When an enclosing binding calls this, rootView is the included item's root. The three ids are
   * therefore searched only under that item, not across the whole screen.
   */
  @NonNull
  public static CateringItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.leaveItToUsTextView;
      TextView leaveItToUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveItToUsTextView == null) {
        break missingId;
      }

      id = R.id.localeCateringTextView;
      TextView localeCateringTextView = ViewBindings.findChildViewById(rootView, id);
      if (localeCateringTextView == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CateringItemBinding((ConstraintLayout) rootView, leaveItToUsTextView,
          localeCateringTextView, logo);
    }
    // Example: with both text views present and no logo, id is R.id.logo here, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
