/*
 * Holds typed references to the store_item layout: a LinearLayout root and six text views. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each view by id
 * and throws a NullPointerException naming the first one it cannot find. The fields are final, so
 * a holder stays tied to the single view tree it was built from.
 */
package com.zalrozo.locale.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.stores.R;

public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mapPinImageView;

  @NonNull
  public final AppCompatTextView menuTextView;

  @NonNull
  public final AppCompatTextView storeAddressTextView;

  @NonNull
  public final AppCompatTextView storeClosedTextView;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  @NonNull
  public final AppCompatTextView storeOpenTextView;

  private StoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mapPinImageView, @NonNull AppCompatTextView menuTextView,
      @NonNull AppCompatTextView storeAddressTextView,
      @NonNull AppCompatTextView storeClosedTextView, @NonNull AppCompatTextView storeNameTextView,
      @NonNull AppCompatTextView storeOpenTextView) {
    this.rootView = rootView;
    this.mapPinImageView = mapPinImageView;
    this.menuTextView = menuTextView;
    this.storeAddressTextView = storeAddressTextView;
    this.storeClosedTextView = storeClosedTextView;
    this.storeNameTextView = storeNameTextView;
    this.storeOpenTextView = storeOpenTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes against it, while
    // attachment is left to the branch below. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in the order of the fields, and the first null breaks out with id pointing at
    // that view. With storeClosedTextView missing, for example, id is R.id.storeClosedTextView,
    // and storeNameTextView and storeOpenTextView are never looked up.
    missingId: {
      id = R.id.mapPinImageView;
      AppCompatTextView mapPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinImageView == null) {
        break missingId;
      }

      id = R.id.menuTextView;
      AppCompatTextView menuTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTextView == null) {
        break missingId;
      }

      id = R.id.storeAddressTextView;
      AppCompatTextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = R.id.storeClosedTextView;
      AppCompatTextView storeClosedTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeClosedTextView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      AppCompatTextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.storeOpenTextView;
      AppCompatTextView storeOpenTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeOpenTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new StoreItemBinding((LinearLayout) rootView, mapPinImageView, menuTextView,
          storeAddressTextView, storeClosedTextView, storeNameTextView, storeOpenTextView);
    }
    // getResourceName turns the numeric id into its package-qualified name of the form
    // package:id/entry, so the message shows a readable view name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
