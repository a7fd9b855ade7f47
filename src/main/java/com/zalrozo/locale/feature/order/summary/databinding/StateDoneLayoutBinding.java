/*
 * Binds a layout whose root is a single AppCompatTextView, so the binding has no child fields and
 * exposes that view only through getRoot. OrderSummaryFragmentBinding calls bind on two separate
 * views to get two instances.
 */
package com.zalrozo.locale.feature.order.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.order.summary.R;

public final class StateDoneLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private StateDoneLayoutBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_done_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDoneLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at run time. A null fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException for any root that is not an AppCompatTextView.
    return new StateDoneLayoutBinding((AppCompatTextView) rootView);
  }
}
