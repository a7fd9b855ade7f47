/*
 * Wraps the save_button layout's LinearLayout root in a binding that has no child view fields. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, and pass it
 * to bind.
 */
package com.zalrozo.feature.main.cart.order_datetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrozo.feature.main.cart.order_datetime.R;

public final class SaveButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  private SaveButtonBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SaveButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SaveButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view throws a NullPointerException, and a view that is not a LinearLayout throws
   * ClassCastException in the cast. No child ids are checked.
   */
  public static SaveButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SaveButtonBinding((LinearLayout) rootView);
  }
}
