/*
 * Holds typed references to the views of the delivery group order summary item layout, so callers
 * reach them without their own id lookups. A caller either inflates the layout through an inflate
 * overload, which always ends in bind, or passes an existing root view straight to bind. bind
 * finds each required child by id and wraps each included sub-layout in its own binding object. It
 * then passes everything to the private constructor. A missing child stops the walk with a
 * NullPointerException naming that id, and getRoot returns the ConstraintLayout the lookups
 * started from.
 */
package com.zalrozo.locale.feature.order.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.databinding.DeliveryGroupAddToCalendarLayoutBinding;
import com.zalrozo.locale.core.ui.base.databinding.DeliveryGroupOrderDeliveringItemBinding;
import com.zalrozo.locale.core.ui.base.databinding.DeliveryGroupOrderReceivedItemBinding;
import com.zalrozo.locale.core.ui.base.databinding.DeliveryGroupOrderVoidedItemBinding;
import com.zalrozo.locale.core.ui.base.databinding.DeliveryGroupRateDriverLayoutBinding;
import com.zalrozo.locale.core.ui.base.databinding.DeliveryGroupSubOrderInProgressItemBinding;
import com.zalrozo.locale.core.ui.base.databinding.DeliveryGroupTipDriverLayoutBinding;
import com.zalrozo.locale.feature.order.summary.R;

/**
 * Every field is final and set once in the private constructor, so an instance always reflects the
 * views found when bind ran. Seven of the public fields hold nested binding objects rather than
 * raw views, and their inner views are reached through those objects.
 */
public final class DeliveryGroupOrderSummaryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding contract asks
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for an included sub-layout; it was created by that layout's own bind on the
   * view found under R.id.addToCalenderItem.
   */
  @NonNull
  public final DeliveryGroupAddToCalendarLayoutBinding addToCalenderItem;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final DeliveryGroupOrderDeliveringItemBinding deliveringItem;

  @NonNull
  public final TextView deliveryGroupNumberTextView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView orderTypeTextView;

  /**
   * This class only finds the list; no adapter or layout manager is set here, so the caller must
   * supply both before items appear.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final DeliveryGroupRateDriverLayoutBinding rateDriverItem;

  @NonNull
  public final DeliveryGroupOrderReceivedItemBinding receivedItem;

  /**
   * Named scheduledItem but typed as the sub-order-in-progress binding, and bind looks it up under
   * R.id.scheduledItem.
   */
  @NonNull
  public final DeliveryGroupSubOrderInProgressItemBinding scheduledItem;

  @NonNull
  public final AppCompatTextView showOrderDetailsTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final DeliveryGroupTipDriverLayoutBinding tipDriverItem;

  @NonNull
  public final DeliveryGroupOrderVoidedItemBinding voidedItem;

  /**
   * Called only from bind, after every lookup succeeded, so none of the arguments is null here.
   */
  private DeliveryGroupOrderSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryGroupAddToCalendarLayoutBinding addToCalenderItem,
      @NonNull TextView dateTextView, @NonNull DeliveryGroupOrderDeliveringItemBinding deliveringItem,
      @NonNull TextView deliveryGroupNumberTextView, @NonNull ConstraintLayout headerLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull TextView orderTypeTextView,
      @NonNull RecyclerView productsRecyclerView,
      @NonNull DeliveryGroupRateDriverLayoutBinding rateDriverItem,
      @NonNull DeliveryGroupOrderReceivedItemBinding receivedItem,
      @NonNull DeliveryGroupSubOrderInProgressItemBinding scheduledItem,
      @NonNull AppCompatTextView showOrderDetailsTextView, @NonNull TextView timeTextView,
      @NonNull DeliveryGroupTipDriverLayoutBinding tipDriverItem,
      @NonNull DeliveryGroupOrderVoidedItemBinding voidedItem) {
    this.rootView = rootView;
    this.addToCalenderItem = addToCalenderItem;
    this.dateTextView = dateTextView;
    this.deliveringItem = deliveringItem;
    this.deliveryGroupNumberTextView = deliveryGroupNumberTextView;
    this.headerLayout = headerLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.orderTypeTextView = orderTypeTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.rateDriverItem = rateDriverItem;
    this.receivedItem = receivedItem;
    this.scheduledItem = scheduledItem;
    this.showOrderDetailsTextView = showOrderDetailsTextView;
    this.timeTextView = timeTextView;
    this.tipDriverItem = tipDriverItem;
    this.voidedItem = voidedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryGroupOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGroupOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent. Adding is left to the next step, so root stays this layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.delivery_group_order_summary_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DeliveryGroupOrderSummaryItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one, and any null result breaks out of this
    // labeled block to the error path. The first missing id, in this order, is the one reported.
    missingId: {
      id = R.id.addToCalenderItem;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      View addToCalenderItem = ViewBindings.findChildViewById(rootView, id);
      if (addToCalenderItem == null) {
        break missingId;
      }
      // The included layout's own bind runs at once, so a view missing inside it throws from
      // there, naming the inner id, before any later lookup here runs.
      DeliveryGroupAddToCalendarLayoutBinding binding_addToCalenderItem = DeliveryGroupAddToCalendarLayoutBinding.bind(addToCalenderItem);

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.deliveringItem;
      View deliveringItem = ViewBindings.findChildViewById(rootView, id);
      if (deliveringItem == null) {
        break missingId;
      }
      DeliveryGroupOrderDeliveringItemBinding binding_deliveringItem = DeliveryGroupOrderDeliveringItemBinding.bind(deliveringItem);

      id = R.id.deliveryGroupNumberTextView;
      TextView deliveryGroupNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupNumberTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rateDriverItem;
      View rateDriverItem = ViewBindings.findChildViewById(rootView, id);
      if (rateDriverItem == null) {
        break missingId;
      }
      DeliveryGroupRateDriverLayoutBinding binding_rateDriverItem = DeliveryGroupRateDriverLayoutBinding.bind(rateDriverItem);

      id = R.id.receivedItem;
      View receivedItem = ViewBindings.findChildViewById(rootView, id);
      if (receivedItem == null) {
        break missingId;
      }
      DeliveryGroupOrderReceivedItemBinding binding_receivedItem = DeliveryGroupOrderReceivedItemBinding.bind(receivedItem);

      id = R.id.scheduledItem;
      View scheduledItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduledItem == null) {
        break missingId;
      }
      DeliveryGroupSubOrderInProgressItemBinding binding_scheduledItem = DeliveryGroupSubOrderInProgressItemBinding.bind(scheduledItem);

      id = R.id.showOrderDetailsTextView;
      AppCompatTextView showOrderDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (showOrderDetailsTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tipDriverItem;
      View tipDriverItem = ViewBindings.findChildViewById(rootView, id);
      if (tipDriverItem == null) {
        break missingId;
      }
      DeliveryGroupTipDriverLayoutBinding binding_tipDriverItem = DeliveryGroupTipDriverLayoutBinding.bind(tipDriverItem);

      id = R.id.voidedItem;
      View voidedItem = ViewBindings.findChildViewById(rootView, id);
      if (voidedItem == null) {
        break missingId;
      }
      DeliveryGroupOrderVoidedItemBinding binding_voidedItem = DeliveryGroupOrderVoidedItemBinding.bind(voidedItem);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException. The arguments must follow the constructor's parameter order exactly,
      // since several share a type such as TextView and a swap would still compile.
      return new DeliveryGroupOrderSummaryItemBinding((ConstraintLayout) rootView,
          binding_addToCalenderItem, dateTextView, binding_deliveringItem, deliveryGroupNumberTextView,
          headerLayout, horizontalScrollView, orderTypeTextView, productsRecyclerView,
          binding_rateDriverItem, binding_receivedItem, binding_scheduledItem, showOrderDetailsTextView,
          timeTextView, binding_tipDriverItem, binding_voidedItem);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // only timeTextView is absent, every earlier lookup succeeds and the message ends in the
    // resource name for id/timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
