/*
 * Inflates or wraps the choice_item layout and exposes its card view and name text view as typed
 * fields. Both inflate overloads end in bind, which looks up each required child by id and throws
 * a NullPointerException naming the first one not found. The returned object then hands out the
 * ConstraintLayout root through getRoot.
 */
package com.zalrozo.locale.feature.product.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.feature.product.nutrition.R;

public final class ChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView nameTextView;

  private ChoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs.
    // When attachToParent is true the root is added here instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its id and breaks out to the shared error below.
    int id;
    missingId: {
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }

      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, R.id.nameTextView);
      if (nameTextView == null) {
        id = R.id.nameTextView;
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ChoiceItemBinding((ConstraintLayout) rootView, cardView, nameTextView);
    }
    // Turns the numeric id recorded by the failed lookup into its resource name, so the message
    // reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
