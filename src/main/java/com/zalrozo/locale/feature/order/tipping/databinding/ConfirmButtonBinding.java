/*
 * Wraps the confirm_button layout, whose root must be a LinearLayout, in a ViewBinding. inflate
 * creates the view and hands it to bind, which casts it and stores it as the only held view,
 * returned by getRoot.
 */
package com.zalrozo.locale.feature.order.tipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.order.tipping.R;

/**
 * View binding for the confirm button layout.
 */
final public class ConfirmButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConfirmButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater){
    return ConfirmButtonBinding.inflate(inflater, null, false);
  }
  
  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for that parent.
    // Attaching is then done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View view = inflater.inflate(R.layout.confirm_button, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ConfirmButtonBinding.bind(view);
  }

  @NonNull
  public static ConfirmButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    
    }
    return new ConfirmButtonBinding((LinearLayout) rootView);
  }
}
