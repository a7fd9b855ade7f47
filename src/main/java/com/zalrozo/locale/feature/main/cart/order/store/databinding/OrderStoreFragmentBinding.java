/*
 * Wraps the views of the order_store_fragment layout so callers reach them through typed fields
 * instead of repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * resolves the card, the nested divider layout and the list by ID, and treats the root itself as
 * emptySpaceView. A missing child stops construction with a NullPointerException.
 */
package com.zalrozo.locale.feature.main.cart.order.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.core.ui.base.databinding.DividerBinding;
import com.zalrozo.locale.feature.main.cart.order.store.R;

public final class OrderStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final DividerBinding divider;

  /**
   * This is the same object as the root view, taken by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout emptySpaceView;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderStoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView contentLayout, @NonNull DividerBinding divider,
      @NonNull ConstraintLayout emptySpaceView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.emptySpaceView = emptySpaceView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the View returned is the layout's own root and
    // not the parent, and bind can be run on it; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStoreFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      MaterialCardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        // Leaving the labelled block keeps id holding the ID just looked up, so the code after the
        // block can name the view that was missing.
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerBinding binding_divider = DividerBinding.bind(divider);

      // No lookup is done here: the root view must itself be a ConstraintLayout, or this cast
      // throws ClassCastException.
      ConstraintLayout emptySpaceView = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OrderStoreFragmentBinding((ConstraintLayout) rootView, contentLayout,
          binding_divider, emptySpaceView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
