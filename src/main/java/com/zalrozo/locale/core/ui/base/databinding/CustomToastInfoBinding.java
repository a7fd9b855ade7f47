/*
 * Binds the custom_toast_info layout, a RelativeLayout root with titleTextView and toastTextView
 * children. Both inflate overloads funnel into bind, and the single-argument one passes a null
 * parent and never attaches. bind resolves each child by id and builds the binding only when both
 * exist; otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.R;

public final class CustomToastInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView toastTextView;

  private CustomToastInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleTextView,
      @NonNull TextView toastTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.toastTextView = toastTextView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent while keeping
    // parent's layout params; the view is added manually afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when titleTextView was found; a missing toastTextView leaves id pointing at
      // toastTextView for the message below.
      id = R.id.toastTextView;
      TextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      return new CustomToastInfoBinding((RelativeLayout) rootView, titleTextView, toastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
