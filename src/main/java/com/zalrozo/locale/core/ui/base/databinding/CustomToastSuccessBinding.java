/*
 * Binds the custom_toast_success layout: inflate creates its RelativeLayout tree and passes it to
 * bind, which finds titleTextView and then toastTextView by id. The finished binding keeps those
 * three views in final fields. A layout lacking either child makes bind throw a
 * NullPointerException naming the first absent id rather than return a partial object.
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

public final class CustomToastSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView toastTextView;

  private CustomToastSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextView toastTextView) {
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
  public static CustomToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root while still using parent for
    // layout params; attaching happens by hand next, so a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.custom_toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toastTextView;
      TextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new CustomToastSuccessBinding((RelativeLayout) rootView, titleTextView, toastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
