/*
 * Binds the later_item layout into typed references to its root ConstraintLayout and four text
 * views, which stay fixed for the binding's life. Both inflate overloads end in bind. bind finds
 * each view by id and either builds the binding or throws an exception naming the first missing
 * id.
 */
package com.zalrozo.feature.main.cart.order_datetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.feature.main.cart.order_datetime.R;

public final class LaterItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView checkTextView;

  public final AppCompatTextView dateTextView;

  public final AppCompatTextView timeTextView;

  public final AppCompatTextView typeTextView;

  private LaterItemBinding(ConstraintLayout rootView,
      AppCompatTextView checkTextView, AppCompatTextView dateTextView,
      AppCompatTextView timeTextView, AppCompatTextView typeTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.dateTextView = dateTextView;
    this.timeTextView = timeTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached and has no parent to resolve its layout
   * parameters against.
   */
  public static LaterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LaterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is done with addView so that bind always gets
    // the layout root; a true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.later_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LaterItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkTextView;
      AppCompatTextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LaterItemBinding((ConstraintLayout) rootView, checkTextView, dateTextView,
          timeTextView, typeTextView);
    }
    // getResourceName gives the full resource name of the id last stored in id. For example, if
    // only checkTextView was found, the message names the dateTextView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
