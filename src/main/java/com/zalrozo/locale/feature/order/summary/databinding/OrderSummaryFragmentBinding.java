/*
 * Maps the views of the order summary layout onto typed final fields, so callers reach each one
 * without looking it up again. A caller either inflates the layout through an inflate overload,
 * which passes the new root to bind, or passes an existing root straight to bind. bind looks up
 * every required child by id in a fixed order and wraps the included sub-layouts in their own
 * binding objects. Only then does it call the private constructor, so an instance exists only when
 * every field has been found. The object holds references and keeps no other state.
 */
package com.zalrozo.locale.feature.order.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.core.ui.base.databinding.CouponsDividerBinding;
import com.zalrozo.locale.feature.order.summary.R;

public final class OrderSummaryFragmentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to CoordinatorLayout,
   * so a root of any other type fails with a ClassCastException and no instance is made.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This is a binding, not a raw view. bind finds the included view by id and wraps it with
   * CouponsDividerBinding.bind, so reach that sub-layout's views through this object.
   */
  @NonNull
  public final CouponsDividerBinding couponsDivider;

  @NonNull
  public final RecyclerView couponsRecyclerView;

  /**
   * Days, hours, minutes and seconds each have a LinearLayout and a TextView of their own, and
   * bind requires all eight. Removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout daysLinearLayout;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final LottieAnimationView deliveringAnimationView;

  /**
   * One of two separate StateDoneLayoutBinding instances, each wrapping the view under its own id.
   * The other is preparingStateDoneLayout, so setting up one does not touch the other.
   */
  @NonNull
  public final StateDoneLayoutBinding deliveringStateDoneLayout;

  @NonNull
  public final TextView deliveringStateTextView;

  @NonNull
  public final TextView deliveringStateTimeTextView;

  @NonNull
  public final AppCompatTextView deliveryChargeLabelTextView;

  @NonNull
  public final AppCompatTextView deliveryChargeTextView;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final LinearLayout estimatedTimeLayout;

  @NonNull
  public final TextView estimatedTimeTitle;

  @NonNull
  public final AppCompatTextView feedbackTextView;

  @NonNull
  public final LinearLayout hoursLinearLayout;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final LinearLayout minutesLinearLayout;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final AppCompatTextView notesTextView;

  @NonNull
  public final AppCompatTextView notesTitleTextView;

  /**
   * Wraps the view found under the okButton id through OkButtonBinding.bind, in the same way as
   * the other nested bindings.
   */
  @NonNull
  public final OkButtonBinding okButton;

  /**
   * A nested binding like couponsDivider. OrderBasicDetailsLayoutBinding.bind runs on the included
   * view as soon as bind finds it.
   */
  @NonNull
  public final OrderBasicDetailsLayoutBinding orderBasicDetailsLayout;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final LottieAnimationView preparingAnimationView;

  @NonNull
  public final LottieAnimationView preparingMMIAnimationView;

  @NonNull
  public final StateDoneLayoutBinding preparingStateDoneLayout;

  @NonNull
  public final TextView preparingStateTextView;

  @NonNull
  public final TextView preparingStateTimeTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView receivedStateTextView;

  @NonNull
  public final TextView receivedStateTimeTextView;

  @NonNull
  public final LinearLayout secondsLinearLayout;

  @NonNull
  public final TextView secondsTextView;

  @NonNull
  public final SubscriptionReminderLayoutBinding subscriptionReminderLayout;

  @NonNull
  public final AppCompatTextView subtotalTextView;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final AppCompatTextView tipsTextView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under this id
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final AppCompatTextView totalTextView;

  @NonNull
  public final MaterialCardView upperCardView;

  @NonNull
  public final LinearLayout upperLinearLayout;

  @NonNull
  public final AppCompatTextView vatPercentageTextView;

  @NonNull
  public final AppCompatTextView vatTextView;

  /**
   * Private, so bind is the only way to make an instance. It stores each argument as it is and
   * checks nothing, relying on bind to have found every view first. The arguments follow field
   * order, and bind's final call must match them position by position. Many neighbours share a
   * type such as TextView or AppCompatTextView, so a swapped pair would still compile but bind the
   * wrong view to a field.
   */
  private OrderSummaryFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView backTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CouponsDividerBinding couponsDivider, @NonNull RecyclerView couponsRecyclerView,
      @NonNull LinearLayout daysLinearLayout, @NonNull TextView daysTextView,
      @NonNull LottieAnimationView deliveringAnimationView,
      @NonNull StateDoneLayoutBinding deliveringStateDoneLayout,
      @NonNull TextView deliveringStateTextView, @NonNull TextView deliveringStateTimeTextView,
      @NonNull AppCompatTextView deliveryChargeLabelTextView,
      @NonNull AppCompatTextView deliveryChargeTextView, @NonNull LinearLayout deliveryLayout,
      @NonNull LinearLayout estimatedTimeLayout, @NonNull TextView estimatedTimeTitle,
      @NonNull AppCompatTextView feedbackTextView, @NonNull LinearLayout hoursLinearLayout,
      @NonNull TextView hoursTextView, @NonNull LinearLayout minutesLinearLayout,
      @NonNull TextView minutesTextView, @NonNull AppCompatTextView notesTextView,
      @NonNull AppCompatTextView notesTitleTextView, @NonNull OkButtonBinding okButton,
      @NonNull OrderBasicDetailsLayoutBinding orderBasicDetailsLayout,
      @NonNull TextView orderIdTextView, @NonNull LottieAnimationView preparingAnimationView,
      @NonNull LottieAnimationView preparingMMIAnimationView,
      @NonNull StateDoneLayoutBinding preparingStateDoneLayout,
      @NonNull TextView preparingStateTextView, @NonNull TextView preparingStateTimeTextView,
      @NonNull RecyclerView productsRecyclerView, @NonNull TextView receivedStateTextView,
      @NonNull TextView receivedStateTimeTextView, @NonNull LinearLayout secondsLinearLayout,
      @NonNull TextView secondsTextView,
      @NonNull SubscriptionReminderLayoutBinding subscriptionReminderLayout,
      @NonNull AppCompatTextView subtotalTextView, @NonNull LinearLayout tipsLayout,
      @NonNull AppCompatTextView tipsTextView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImage, @NonNull AppCompatTextView totalTextView,
      @NonNull MaterialCardView upperCardView, @NonNull LinearLayout upperLinearLayout,
      @NonNull AppCompatTextView vatPercentageTextView, @NonNull AppCompatTextView vatTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.couponsDivider = couponsDivider;
    this.couponsRecyclerView = couponsRecyclerView;
    this.daysLinearLayout = daysLinearLayout;
    this.daysTextView = daysTextView;
    this.deliveringAnimationView = deliveringAnimationView;
    this.deliveringStateDoneLayout = deliveringStateDoneLayout;
    this.deliveringStateTextView = deliveringStateTextView;
    this.deliveringStateTimeTextView = deliveringStateTimeTextView;
    this.deliveryChargeLabelTextView = deliveryChargeLabelTextView;
    this.deliveryChargeTextView = deliveryChargeTextView;
    this.deliveryLayout = deliveryLayout;
    this.estimatedTimeLayout = estimatedTimeLayout;
    this.estimatedTimeTitle = estimatedTimeTitle;
    this.feedbackTextView = feedbackTextView;
    this.hoursLinearLayout = hoursLinearLayout;
    this.hoursTextView = hoursTextView;
    this.minutesLinearLayout = minutesLinearLayout;
    this.minutesTextView = minutesTextView;
    this.notesTextView = notesTextView;
    this.notesTitleTextView = notesTitleTextView;
    this.okButton = okButton;
    this.orderBasicDetailsLayout = orderBasicDetailsLayout;
    this.orderIdTextView = orderIdTextView;
    this.preparingAnimationView = preparingAnimationView;
    this.preparingMMIAnimationView = preparingMMIAnimationView;
    this.preparingStateDoneLayout = preparingStateDoneLayout;
    this.preparingStateTextView = preparingStateTextView;
    this.preparingStateTimeTextView = preparingStateTimeTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.receivedStateTextView = receivedStateTextView;
    this.receivedStateTimeTextView = receivedStateTimeTextView;
    this.secondsLinearLayout = secondsLinearLayout;
    this.secondsTextView = secondsTextView;
    this.subscriptionReminderLayout = subscriptionReminderLayout;
    this.subtotalTextView = subtotalTextView;
    this.tipsLayout = tipsLayout;
    this.tipsTextView = tipsTextView;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.totalTextView = totalTextView;
    this.upperCardView = upperCardView;
    this.upperLinearLayout = upperLinearLayout;
    this.vatPercentageTextView = vatPercentageTextView;
    this.vatTextView = vatTextView;
  }

  /**
   * Returns the same root object on every call. The return type is narrowed to CoordinatorLayout,
   * a covariant override of ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve
   * the root's layout attributes against one, and the root is left detached.
   */
  @NonNull
  public static OrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it. With
   * a null parent and attachToParent true, the call ends in a NullPointerException.
   */
  @NonNull
  public static OrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build layout params for the root from the
    // parent without attaching it. Attaching is done by hand below. inflate with true would return
    // the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.order_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same lookups as a view a caller passes to bind
    // directly.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only on one made by inflate. Each
   * lookup returns null when no view with that id is found, and the first null jumps past the
   * return to the exception. findChildViewById is generic, so the found view is cast to the
   * declared local type when it is assigned. A view of the wrong class therefore fails with a
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static OrderSummaryFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    // The labeled block has one normal exit, the return at its end. Every break lands on the code
    // after the block, so that code runs only when a view is missing.
    missingId: {
      // The order of these steps decides which id is reported when several views are missing. If
      // both appbar and vatTextView are absent, id still holds the appbar id when the first break
      // fires, so only appbar is named and the rest are never checked.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backTextView;
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.couponsDivider;
      // An included sub-layout is first fetched as a plain View and then wrapped. A missing
      // include breaks out with its own id before its nested bind runs.
      View couponsDivider = ViewBindings.findChildViewById(rootView, id);
      if (couponsDivider == null) {
        break missingId;
      }
      // This runs as soon as the include is found. Any failure inside CouponsDividerBinding.bind
      // comes out from here, before the later ids are checked.
      CouponsDividerBinding binding_couponsDivider = CouponsDividerBinding.bind(couponsDivider);

      id = R.id.couponsRecyclerView;
      RecyclerView couponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.daysLinearLayout;
      LinearLayout daysLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLinearLayout == null) {
        break missingId;
      }

      id = R.id.daysTextView;
      TextView daysTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.deliveringAnimationView;
      LottieAnimationView deliveringAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (deliveringAnimationView == null) {
        break missingId;
      }

      id = R.id.deliveringStateDoneLayout;
      View deliveringStateDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveringStateDoneLayout == null) {
        break missingId;
      }
      // deliveringStateDoneLayout here and preparingStateDoneLayout below both go through
      // StateDoneLayoutBinding.bind, each on the view under its own id, which gives two
      // independent instances. That bind casts its view to AppCompatTextView, so both included
      // roots must be of that type.
      StateDoneLayoutBinding binding_deliveringStateDoneLayout = StateDoneLayoutBinding.bind(deliveringStateDoneLayout);

      id = R.id.deliveringStateTextView;
      TextView deliveringStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveringStateTextView == null) {
        break missingId;
      }

      id = R.id.deliveringStateTimeTextView;
      TextView deliveringStateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveringStateTimeTextView == null) {
        break missingId;
      }

      id = R.id.deliveryChargeLabelTextView;
      AppCompatTextView deliveryChargeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeLabelTextView == null) {
        break missingId;
      }

      id = R.id.deliveryChargeTextView;
      AppCompatTextView deliveryChargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeTextView == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.estimatedTimeLayout;
      LinearLayout estimatedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeLayout == null) {
        break missingId;
      }

      id = R.id.estimatedTimeTitle;
      TextView estimatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeTitle == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      AppCompatTextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.hoursLinearLayout;
      LinearLayout hoursLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLinearLayout == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.minutesLinearLayout;
      LinearLayout minutesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (minutesLinearLayout == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      TextView minutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      AppCompatTextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.notesTitleTextView;
      AppCompatTextView notesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      View okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }
      // Same pattern as couponsDivider: the found view goes to OkButtonBinding.bind, and only the
      // binding is kept.
      OkButtonBinding binding_okButton = OkButtonBinding.bind(okButton);

      id = R.id.orderBasicDetailsLayout;
      View orderBasicDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBasicDetailsLayout == null) {
        break missingId;
      }
      OrderBasicDetailsLayoutBinding binding_orderBasicDetailsLayout = OrderBasicDetailsLayoutBinding.bind(orderBasicDetailsLayout);

      id = R.id.orderIdTextView;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.preparingAnimationView;
      LottieAnimationView preparingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (preparingAnimationView == null) {
        break missingId;
      }

      id = R.id.preparingMMIAnimationView;
      LottieAnimationView preparingMMIAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (preparingMMIAnimationView == null) {
        break missingId;
      }

      id = R.id.preparingStateDoneLayout;
      View preparingStateDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (preparingStateDoneLayout == null) {
        break missingId;
      }
      // This is the second StateDoneLayoutBinding. It wraps a different view from the delivering
      // one, found under the preparingStateDoneLayout id.
      StateDoneLayoutBinding binding_preparingStateDoneLayout = StateDoneLayoutBinding.bind(preparingStateDoneLayout);

      id = R.id.preparingStateTextView;
      TextView preparingStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (preparingStateTextView == null) {
        break missingId;
      }

      id = R.id.preparingStateTimeTextView;
      TextView preparingStateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (preparingStateTimeTextView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.receivedStateTextView;
      TextView receivedStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedStateTextView == null) {
        break missingId;
      }

      id = R.id.receivedStateTimeTextView;
      TextView receivedStateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedStateTimeTextView == null) {
        break missingId;
      }

      id = R.id.secondsLinearLayout;
      LinearLayout secondsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondsLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      TextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionReminderLayout;
      View subscriptionReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionReminderLayout == null) {
        break missingId;
      }
      // SubscriptionReminderLayoutBinding.bind casts this view to LinearLayout. If the included
      // view is any other type, the call throws a ClassCastException here rather than the
      // missing-view error.
      SubscriptionReminderLayoutBinding binding_subscriptionReminderLayout = SubscriptionReminderLayoutBinding.bind(subscriptionReminderLayout);

      id = R.id.subtotalTextView;
      AppCompatTextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      AppCompatTextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      AppCompatTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.upperCardView;
      MaterialCardView upperCardView = ViewBindings.findChildViewById(rootView, id);
      if (upperCardView == null) {
        break missingId;
      }

      id = R.id.upperLinearLayout;
      LinearLayout upperLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLinearLayout == null) {
        break missingId;
      }

      id = R.id.vatPercentageTextView;
      AppCompatTextView vatPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatPercentageTextView == null) {
        break missingId;
      }

      id = R.id.vatTextView;
      AppCompatTextView vatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatTextView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to CoordinatorLayout
      // happens here, after the lookups. A root of another type with all its children present
      // therefore fails with a ClassCastException and not with the missing-view message. Included
      // sub-layouts are passed as their binding objects, not as raw views.
      return new OrderSummaryFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView,
          collapsingToolbarLayout, binding_couponsDivider, couponsRecyclerView, daysLinearLayout,
          daysTextView, deliveringAnimationView, binding_deliveringStateDoneLayout,
          deliveringStateTextView, deliveringStateTimeTextView, deliveryChargeLabelTextView,
          deliveryChargeTextView, deliveryLayout, estimatedTimeLayout, estimatedTimeTitle,
          feedbackTextView, hoursLinearLayout, hoursTextView, minutesLinearLayout, minutesTextView,
          notesTextView, notesTitleTextView, binding_okButton, binding_orderBasicDetailsLayout,
          orderIdTextView, preparingAnimationView, preparingMMIAnimationView,
          binding_preparingStateDoneLayout, preparingStateTextView, preparingStateTimeTextView,
          productsRecyclerView, receivedStateTextView, receivedStateTimeTextView,
          secondsLinearLayout, secondsTextView, binding_subscriptionReminderLayout, subtotalTextView,
          tipsLayout, tipsTextView, toolbar, toolbarImage, totalTextView, upperCardView,
          upperLinearLayout, vatPercentageTextView, vatTextView);
    }
    // id still holds the lookup that failed. getResourceName turns it into the full resource name
    // in package:id/name form, so a missing appbar is reported by the name ending in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, which keeps the @NonNull return
    // promise. Callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
