/*
 * Holds typed references to the order-type screen's views, including nested bindings for the
 * delivery and pickup rows. bind resolves the card, the two row containers and the title by ID
 * from the inflated root. It hands each row container to that row's own binding class and fails
 * with the ID of the first view it cannot find.
 */
package com.zalrozo.feature.main.cart.order_type.databinding;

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
import com.zalrozo.feature.main.cart.order_type.R;

public final class OrderTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final OrderTypeDeliveryItemBinding deliveryLayout;

  @NonNull
  public final ConstraintLayout emptySpaceView;

  @NonNull
  public final OrderTypePickupItemBinding pickupLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  private OrderTypeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView contentLayout,
      @NonNull OrderTypeDeliveryItemBinding deliveryLayout,
      @NonNull ConstraintLayout emptySpaceView, @NonNull OrderTypePickupItemBinding pickupLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deliveryLayout = deliveryLayout;
    this.emptySpaceView = emptySpaceView;
    this.pickupLayout = pickupLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTypeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: content card, delivery row, pickup row, then title. id holds
    // the ID of the lookup in progress, so the exception below names that view.
    missingId: {
      id = R.id.contentLayout;
      MaterialCardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      View deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }
      // If this nested bind fails, it throws its own exception naming the missing child inside the
      // delivery row, before the pickup and title lookups run.
      OrderTypeDeliveryItemBinding binding_deliveryLayout = OrderTypeDeliveryItemBinding.bind(deliveryLayout);

      // This view is not looked up by ID: the root view itself is used, so this field can never be
      // missing and is the same object getRoot returns.
      ConstraintLayout emptySpaceView = (ConstraintLayout) rootView;

      id = R.id.pickupLayout;
      View pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }
      OrderTypePickupItemBinding binding_pickupLayout = OrderTypePickupItemBinding.bind(pickupLayout);

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new OrderTypeFragmentBinding((ConstraintLayout) rootView, contentLayout,
          binding_deliveryLayout, emptySpaceView, binding_pickupLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
