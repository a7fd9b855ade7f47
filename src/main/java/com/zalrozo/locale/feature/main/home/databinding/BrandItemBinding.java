/*
 * Gives typed access to the brand_item layout: a ConstraintLayout root holding a brand image, a
 * coming-soon text and a logo image. inflate builds the view tree from R.layout.brand_item and
 * passes its root to bind. bind looks up the three children by id and stores them with the root.
 * Callers that already hold an inflated view can call bind directly. A partly matching layout
 * never yields a binding, because bind throws a NullPointerException naming the first absent id.
 */
package com.zalrozo.locale.feature.main.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.home.R;

public final class BrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandImageView;

  @NonNull
  public final AppCompatTextView comingSoonTextView;

  @NonNull
  public final AppCompatImageView logoImageView;

  private BrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandImageView, @NonNull AppCompatTextView comingSoonTextView,
      @NonNull AppCompatImageView logoImageView) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.comingSoonTextView = comingSoonTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The labeled block ends either in a return or in a break. Only a break reaches the throw
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.brandImageView;
      AppCompatImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.comingSoonTextView;
      AppCompatTextView comingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new BrandItemBinding((ConstraintLayout) rootView, brandImageView, comingSoonTextView,
          logoImageView);
    }
    // Example: if the brand and coming-soon views exist but the logo does not, id is
    // R.id.logoImageView and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
