/*
 * Gives typed access to the ten required views of the order basic details layout: address, date,
 * time, order type and the two later-order date-time texts. bind looks up each child id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Otherwise it hands every found view to the private constructor. The inflate overloads create the
 * layout and always finish in bind, and getRoot returns the LinearLayout the lookups started from.
 */
package com.zalrozo.locale.feature.order.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.order.summary.R;

public final class OrderBasicDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLinearLayout;

  @NonNull
  public final TextView dateTextView;

  /**
   * Despite its name this field is a LinearLayout and is looked up as one, so TextView methods
   * such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout dateTimeTextView;

  /**
   * The At and On texts are two separate views; this class only finds them and sets neither their
   * text nor their visibility.
   */
  @NonNull
  public final TextView laterOrderDateTimeAtTextView;

  @NonNull
  public final TextView laterOrderDateTimeOnTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final LinearLayout orderTypeLinearLayout;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final LinearLayout timeLinearLayout;

  @NonNull
  public final TextView timeTextView;

  /**
   * Called only from bind, after all ten lookups succeeded, so no argument is null.
   */
  private OrderBasicDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLinearLayout, @NonNull TextView dateTextView,
      @NonNull LinearLayout dateTimeTextView,
      @NonNull TextView laterOrderDateTimeAtTextView,
      @NonNull TextView laterOrderDateTimeOnTextView, @NonNull TextView locationTextView,
      @NonNull LinearLayout orderTypeLinearLayout, @NonNull TextView orderTypeTextView,
      @NonNull LinearLayout timeLinearLayout, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.addressLinearLayout = addressLinearLayout;
    this.dateTextView = dateTextView;
    this.dateTimeTextView = dateTimeTextView;
    this.laterOrderDateTimeAtTextView = laterOrderDateTimeAtTextView;
    this.laterOrderDateTimeOnTextView = laterOrderDateTimeOnTextView;
    this.locationTextView = locationTextView;
    this.orderTypeLinearLayout = orderTypeLinearLayout;
    this.orderTypeTextView = orderTypeTextView;
    this.timeLinearLayout = timeLinearLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBasicDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBasicDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while adding is done by hand below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_basic_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBasicDetailsLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null result at any step breaks to the error path with id still set to that step's lookup.
    // A found view falls through to the next lookup.
    missingId: {
      id = R.id.addressLinearLayout;
      LinearLayout addressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      // The result is assigned directly to a LinearLayout variable. A view with this id of another
      // type would throw ClassCastException here instead of reaching the missing-id path.
      LinearLayout dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.laterOrderDateTimeAtTextView;
      TextView laterOrderDateTimeAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (laterOrderDateTimeAtTextView == null) {
        break missingId;
      }

      id = R.id.laterOrderDateTimeOnTextView;
      TextView laterOrderDateTimeOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (laterOrderDateTimeOnTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeLinearLayout;
      LinearLayout orderTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.timeLinearLayout;
      LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Constructor arguments must stay
      // in parameter order because several share the TextView or LinearLayout type.
      return new OrderBasicDetailsLayoutBinding((LinearLayout) rootView, addressLinearLayout,
          dateTextView, dateTimeTextView, laterOrderDateTimeAtTextView, laterOrderDateTimeOnTextView,
          locationTextView, orderTypeLinearLayout, orderTypeTextView, timeLinearLayout, timeTextView);
    }
    // Reached only by a break. For example, if laterOrderDateTimeOnTextView is missing, the first
    // four lookups succeed and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
