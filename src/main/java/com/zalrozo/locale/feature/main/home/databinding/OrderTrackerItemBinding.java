/*
 * Looks up the views of the order_tracker_item layout once and holds them as typed fields, so
 * callers reach the card, the three status texts and the three Lottie animations without repeated
 * id lookups. Both inflate overloads end in bind, which is also the entry point when the layout is
 * already inflated. bind either finds every required child or throws, so a returned binding never
 * holds a null field.
 */
package com.zalrozo.locale.feature.main.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrozo.locale.feature.main.home.R;

/**
 * A view binding for the {@code order_tracker_item} layout.
 */
public final class OrderTrackerItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and kept private so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView deliveringOrderAnimationView;

  @NonNull
  public final AppCompatTextView estimatedTimeTextView;

  @NonNull
  public final AppCompatTextView orderCompletedView;

  @NonNull
  public final AppCompatTextView orderStatusTextView;

  @NonNull
  public final LottieAnimationView preparingMMIOrderAnimationView;

  @NonNull
  public final LottieAnimationView preparingOrderAnimationView;

  private OrderTrackerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LottieAnimationView deliveringOrderAnimationView,
      @NonNull AppCompatTextView estimatedTimeTextView,
      @NonNull AppCompatTextView orderCompletedView,
      @NonNull AppCompatTextView orderStatusTextView,
      @NonNull LottieAnimationView preparingMMIOrderAnimationView,
      @NonNull LottieAnimationView preparingOrderAnimationView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deliveringOrderAnimationView = deliveringOrderAnimationView;
    this.estimatedTimeTextView = estimatedTimeTextView;
    this.orderCompletedView = orderCompletedView;
    this.orderStatusTextView = orderStatusTextView;
    this.preparingMMIOrderAnimationView = preparingMMIOrderAnimationView;
    this.preparingOrderAnimationView = preparingOrderAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot is false
    // because with true the inflater returns the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.order_tracker_item, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackerItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in a fixed order, so when several are missing the error names the first
    // one. For example, with cardView present and deliveringOrderAnimationView absent, id holds
    // R.id.deliveringOrderAnimationView when the break happens.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deliveringOrderAnimationView;
      LottieAnimationView deliveringOrderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (deliveringOrderAnimationView == null) {
        break missingId;
      }

      id = R.id.estimatedTimeTextView;
      AppCompatTextView estimatedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeTextView == null) {
        break missingId;
      }

      id = R.id.orderCompletedView;
      AppCompatTextView orderCompletedView = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletedView == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      AppCompatTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.preparingMMIOrderAnimationView;
      LottieAnimationView preparingMMIOrderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (preparingMMIOrderAnimationView == null) {
        break missingId;
      }

      id = R.id.preparingOrderAnimationView;
      LottieAnimationView preparingOrderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (preparingOrderAnimationView == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new OrderTrackerItemBinding((ConstraintLayout) rootView, cardView,
          deliveringOrderAnimationView, estimatedTimeTextView, orderCompletedView,
          orderStatusTextView, preparingMMIOrderAnimationView, preparingOrderAnimationView);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
