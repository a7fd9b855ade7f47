/*
 * Binds the custom_alert_dialog layout: inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind, which resolves the six child views by id and stores them in public
 * final fields. bind succeeds only when every child exists, and the first missing one aborts with
 * a NullPointerException naming its resource. Fields are fixed at construction, so the binding
 * keeps pointing at the views it found even if the tree later changes.
 */
package com.zalrozo.locale.core.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertImageView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final HtmlTextView descriptionHtmlTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final TextView titleTextView;

  private CustomAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertImageView, @NonNull AppCompatTextView cancelButton,
      @NonNull HtmlTextView descriptionHtmlTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView saveButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alertImageView = alertImageView;
    this.cancelButton = cancelButton;
    this.descriptionHtmlTextView = descriptionHtmlTextView;
    this.descriptionTextView = descriptionTextView;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // params from and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root itself; attaching is done
    // by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are absent the error names
      // alertImageView first, then cancelButton, and so on.
      id = R.id.alertImageView;
      AppCompatTextView alertImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertImageView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionHtmlTextView;
      HtmlTextView descriptionHtmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHtmlTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the layout's root to
      // be a LinearLayout.
      return new CustomAlertDialogBinding((LinearLayout) rootView, alertImageView, cancelButton,
          descriptionHtmlTextView, descriptionTextView, saveButton, titleTextView);
    }
    // Turns the failing id into its full resource name, for example package:id/saveButton, so the
    // message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
