/*
 * Wraps the swipe_up_to_customize_item layout, a ConstraintLayout root with three text views:
 * swipeUpToCustomizeTextView and the left and right angle-double-down views. inflate produces the
 * layout and hands its root to bind. bind locates the three text views in field order and throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class SwipeUpToCustomizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView leftAngleDoubleDownTextView;

  @NonNull
  public final AppCompatTextView rightAngleDoubleDownTextView;

  @NonNull
  public final AppCompatTextView swipeUpToCustomizeTextView;

  private SwipeUpToCustomizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView leftAngleDoubleDownTextView,
      @NonNull AppCompatTextView rightAngleDoubleDownTextView,
      @NonNull AppCompatTextView swipeUpToCustomizeTextView) {
    this.rootView = rootView;
    this.leftAngleDoubleDownTextView = leftAngleDoubleDownTextView;
    this.rightAngleDoubleDownTextView = rightAngleDoubleDownTextView;
    this.swipeUpToCustomizeTextView = swipeUpToCustomizeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeUpToCustomizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeUpToCustomizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done afterwards, so that the returned
    // view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.swipe_up_to_customize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeUpToCustomizeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early, id identifies the lookup
    // that failed. With only swipeUpToCustomizeTextView missing, the message is "Missing required
    // view with ID: " followed by that id's resource name.
    missingId: {
      id = R.id.leftAngleDoubleDownTextView;
      AppCompatTextView leftAngleDoubleDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftAngleDoubleDownTextView == null) {
        break missingId;
      }

      id = R.id.rightAngleDoubleDownTextView;
      AppCompatTextView rightAngleDoubleDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightAngleDoubleDownTextView == null) {
        break missingId;
      }

      id = R.id.swipeUpToCustomizeTextView;
      AppCompatTextView swipeUpToCustomizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpToCustomizeTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after all three lookups pass.
      return new SwipeUpToCustomizeItemBinding((ConstraintLayout) rootView,
          leftAngleDoubleDownTextView, rightAngleDoubleDownTextView, swipeUpToCustomizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
