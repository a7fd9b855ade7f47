/*
 * Holds typed references to the views of the address_input_fields_layout layout. inflate builds
 * the view tree, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * ten child views by id. It either returns a binding holding all of them or throws an exception
 * naming the first one that is absent. The root must be a ConstraintLayout, since bind casts it,
 * and getRoot returns that same view.
 */
package com.zalrozo.locale.feature.create_edit_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.create_edit_address.R;
import com.zalrozo.locale.feature.create_edit_address.views.MonitoringEditText;

public final class AddressInputFieldsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText additionalNotesEditText;

  @NonNull
  public final AppCompatEditText addressNameEditText;

  @NonNull
  public final AppCompatEditText houseNumberEditText;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final LinearLayout streetAndHouseNumberLinearLayout;

  @NonNull
  public final AppCompatEditText streetEditText;

  @NonNull
  public final LinearLayout w3wCardView;

  /**
   * bind casts the found view to this type, so if the layout declares another class under this id,
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MonitoringEditText w3wEditText;

  @NonNull
  public final TextView w3wStatusTextView;

  @NonNull
  public final RecyclerView w3wSuggestionsRecyclerView;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private AddressInputFieldsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText additionalNotesEditText,
      @NonNull AppCompatEditText addressNameEditText,
      @NonNull AppCompatEditText houseNumberEditText, @NonNull LinearLayout saveButton,
      @NonNull LinearLayout streetAndHouseNumberLinearLayout,
      @NonNull AppCompatEditText streetEditText, @NonNull LinearLayout w3wCardView,
      @NonNull MonitoringEditText w3wEditText, @NonNull TextView w3wStatusTextView,
      @NonNull RecyclerView w3wSuggestionsRecyclerView) {
    this.rootView = rootView;
    this.additionalNotesEditText = additionalNotesEditText;
    this.addressNameEditText = addressNameEditText;
    this.houseNumberEditText = houseNumberEditText;
    this.saveButton = saveButton;
    this.streetAndHouseNumberLinearLayout = streetAndHouseNumberLinearLayout;
    this.streetEditText = streetEditText;
    this.w3wCardView = w3wCardView;
    this.w3wEditText = w3wEditText;
    this.w3wStatusTextView = w3wStatusTextView;
    this.w3wSuggestionsRecyclerView = w3wSuggestionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressInputFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params that a parent would supply are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressInputFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand. If the inflater attached it,
    // inflate would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.address_input_fields_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException; parent is
      // only optional when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressInputFieldsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path;
    // the return inside it runs only when all ten views are found.
    missingId: {
      id = R.id.additionalNotesEditText;
      AppCompatEditText additionalNotesEditText = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order and stop at the first missing view, so the exception
      // names only that one even if later views are also absent.
      if (additionalNotesEditText == null) {
        break missingId;
      }

      id = R.id.addressNameEditText;
      AppCompatEditText addressNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameEditText == null) {
        break missingId;
      }

      id = R.id.houseNumberEditText;
      AppCompatEditText houseNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LinearLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.streetAndHouseNumberLinearLayout;
      LinearLayout streetAndHouseNumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAndHouseNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      AppCompatEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.w3wCardView;
      LinearLayout w3wCardView = ViewBindings.findChildViewById(rootView, id);
      if (w3wCardView == null) {
        break missingId;
      }

      id = R.id.w3wEditText;
      MonitoringEditText w3wEditText = ViewBindings.findChildViewById(rootView, id);
      if (w3wEditText == null) {
        break missingId;
      }

      id = R.id.w3wStatusTextView;
      TextView w3wStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (w3wStatusTextView == null) {
        break missingId;
      }

      id = R.id.w3wSuggestionsRecyclerView;
      RecyclerView w3wSuggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (w3wSuggestionsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
      // only after all child lookups have succeeded.
      return new AddressInputFieldsLayoutBinding((ConstraintLayout) rootView,
          additionalNotesEditText, addressNameEditText, houseNumberEditText, saveButton,
          streetAndHouseNumberLinearLayout, streetEditText, w3wCardView, w3wEditText,
          w3wStatusTextView, w3wSuggestionsRecyclerView);
    }
    // getResourceName gives the full package:type/entry name for id, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
