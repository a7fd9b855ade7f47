/*
 * Binds the now_item layout, a ConstraintLayout with a check text view and a type text view, into
 * typed fields. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind checks for both views and, if either is absent, throws a
 * NullPointerException naming the first absent id.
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

public final class NowItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView checkTextView;

  public final AppCompatTextView typeTextView;

  private NowItemBinding(ConstraintLayout rootView,
      AppCompatTextView checkTextView, AppCompatTextView typeTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static NowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.now_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up checkTextView before typeTextView, so when both are missing the error names
   * checkTextView. A root that is not a ConstraintLayout fails in the cast.
   */
  public static NowItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkTextView;
      AppCompatTextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      return new NowItemBinding((ConstraintLayout) rootView, checkTextView, typeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
