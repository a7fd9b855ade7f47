/*
 * Binds the delivery_group_rate_driver_layout: a ConstraintLayout root, a nested doneLayout
 * exposed as its own DoneLayoutBinding, a CardView, an ImageView and three AppCompatTextViews.
 * inflate builds the tree and calls bind, which finds each child by id in a fixed order. The
 * doneLayout view is handed to DoneLayoutBinding.bind before the remaining children are checked.
 * The binding is built only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
 */
package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.R;

public final class DeliveryGroupRateDriverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding returned by DoneLayoutBinding.bind for the doneLayout view, not the raw View
   * found by id.
   */
  @NonNull
  public final DoneLayoutBinding doneLayout;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView rightArrowTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DeliveryGroupRateDriverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoneLayoutBinding doneLayout, @NonNull CardView imageCardView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView rightArrowTextView,
      @NonNull AppCompatTextView subTitleTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.doneLayout = doneLayout;
    this.imageCardView = imageCardView;
    this.imageView = imageView;
    this.rightArrowTextView = rightArrowTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryGroupRateDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGroupRateDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root so it can be bound; attaching is
    // then manual and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_group_rate_driver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryGroupRateDriverLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.doneLayout;
      // Looked up as a plain View because it is only passed to DoneLayoutBinding.bind below; a
      // null result exits before that nested bind is attempted.
      View doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }
      // Runs before the other children are checked, so any exception it throws propagates in place
      // of this method's missing-id error, even if later children are also missing.
      DoneLayoutBinding binding_doneLayout = DoneLayoutBinding.bind(doneLayout);

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rightArrowTextView;
      AppCompatTextView rightArrowTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The binding passed here is the nested one from above, and the cast requires the root to be
      // a ConstraintLayout.
      return new DeliveryGroupRateDriverLayoutBinding((ConstraintLayout) rootView, binding_doneLayout,
          imageCardView, imageView, rightArrowTextView, subTitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
