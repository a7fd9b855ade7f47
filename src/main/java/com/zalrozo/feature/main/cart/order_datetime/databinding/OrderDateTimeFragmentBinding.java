/*
 * Binds the order_date_time_fragment layout into typed fields for the warning text, content card,
 * picker, title and three included layouts. bind looks up each view in a fixed order. For the
 * included now, later and save-button layouts, it passes the found view to that layout's own
 * binding class, so their inner views are checked too. A failed lookup at this level throws an
 * exception naming its id; a failure inside an included layout throws from that nested bind
 * instead.
 */
package com.zalrozo.feature.main.cart.order_datetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrozo.feature.main.cart.order_datetime.R;
import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerView;

public final class OrderDateTimeFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView closedStoreWarningTextView;

  public final MaterialCardView contentLayout;

  public final ConstraintLayout emptySpaceView;

  /**
   * Nested binding for the included later layout; its inner text views are reached through it.
   */
  public final LaterItemBinding laterLayout;

  public final NowItemBinding nowLayout;

  public final BarrelPickerView pickerView;

  public final SaveButtonBinding saveButton;

  public final AppCompatTextView titleTextView;

  private OrderDateTimeFragmentBinding(ConstraintLayout rootView,
      TextView closedStoreWarningTextView, MaterialCardView contentLayout,
      ConstraintLayout emptySpaceView, LaterItemBinding laterLayout,
      NowItemBinding nowLayout, BarrelPickerView pickerView,
      SaveButtonBinding saveButton, AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.closedStoreWarningTextView = closedStoreWarningTextView;
    this.contentLayout = contentLayout;
    this.emptySpaceView = emptySpaceView;
    this.laterLayout = laterLayout;
    this.nowLayout = nowLayout;
    this.pickerView = pickerView;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderDateTimeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDateTimeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_date_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDateTimeFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closedStoreWarningTextView;
      TextView closedStoreWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreWarningTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      MaterialCardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The empty space view is the root layout itself.
      ConstraintLayout emptySpaceView = (ConstraintLayout) rootView;

      id = R.id.laterLayout;
      // Found as a plain View and then passed to LaterItemBinding.bind. A missing laterLayout id
      // takes the break, while a missing inner view throws from LaterItemBinding.bind with its own
      // id.
      View laterLayout = ViewBindings.findChildViewById(rootView, id);
      if (laterLayout == null) {
        break missingId;
      }
      LaterItemBinding binding_laterLayout = LaterItemBinding.bind(laterLayout);

      id = R.id.nowLayout;
      View nowLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowLayout == null) {
        break missingId;
      }
      NowItemBinding binding_nowLayout = NowItemBinding.bind(nowLayout);

      id = R.id.pickerView;
      BarrelPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // The saveButton id is required. SaveButtonBinding.bind only checks for null and casts the
      // view to LinearLayout.
      id = R.id.saveButton;
      View saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      SaveButtonBinding binding_saveButton = SaveButtonBinding.bind(saveButton);

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seven id lookups succeeded. The root cast was already done for
      // emptySpaceView, so a root that is not a ConstraintLayout fails there, before the later ids
      // are checked.
      return new OrderDateTimeFragmentBinding((ConstraintLayout) rootView,
          closedStoreWarningTextView, contentLayout, emptySpaceView, binding_laterLayout,
          binding_nowLayout, pickerView, binding_saveButton, titleTextView);
    }
    // Only ids checked in this block can appear here; ids inside the included layouts are reported
    // by their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
