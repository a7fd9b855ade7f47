/*
 * Wraps the root LinearLayout of the ok_button layout. The layout exposes no child views, so the
 * binding holds only that root. The inflate overloads build the layout and pass it to bind, and
 * getRoot returns the root.
 */
package com.zalrozo.locale.feature.order.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.order.summary.R;

public final class OkButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OkButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding happens below, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ok_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation does not stop a null at run time. The cast below
    // fails with ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OkButtonBinding((LinearLayout) rootView);
  }
}
