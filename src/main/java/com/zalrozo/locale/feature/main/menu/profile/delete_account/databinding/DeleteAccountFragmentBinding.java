/*
 * Binds the delete-account layout to typed view references. inflate builds the layout without
 * attaching it, adds the root to the parent itself if asked, and hands the root to bind. bind
 * looks up the six child views by id and throws if any is absent. The resulting object keeps the
 * ConstraintLayout root and exposes each child as a public final field.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.menu.profile.delete_account.R;

public final class DeleteAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout deleteAccountButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backTextView, @NonNull LinearLayout cancelButton,
      @NonNull CheckBox checkBox, @NonNull LinearLayout deleteAccountButton,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.deleteAccountButton = deleteAccountButton;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so inflate returns the layout root itself rather
    // than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so after any break id still holds the id that was not
    // found; reaching the end of the block means all six views exist.
    missingId: {
      id = R.id.backTextView;
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      LinearLayout deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DeleteAccountFragmentBinding((ConstraintLayout) rootView, backTextView,
          cancelButton, checkBox, deleteAccountButton, linearLayout, titleTextView);
    }
    // For example, if checkBox is absent, backTextView and cancelButton are found, the break
    // leaves id at R.id.checkBox, and getResourceName turns that number into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
