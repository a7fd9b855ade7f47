/*
 * Wraps one brand row, made of a LinearLayout root and the TextView for the brand name. inflate
 * loads the layout and passes its root to bind, which requires exactly one child,
 * brandNameTextView. If that child is absent, bind throws a NullPointerException naming its id;
 * otherwise it returns a binding whose fields never change afterwards.
 */
package com.zalrozo.locale.feature.stores.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.stores.details.R;

public final class StoreBrandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandNameTextView;

  private StoreBrandItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandNameTextView) {
    this.rootView = rootView;
    this.brandNameTextView = brandNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the row is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row rather than the parent, which is the view bind
    // needs; the parent only supplies layout params. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.store_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBrandItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id that can reach the throw below is R.id.brandNameTextView.
    missingId: {
      id = R.id.brandNameTextView;
      TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StoreBrandItemBinding((LinearLayout) rootView, brandNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
