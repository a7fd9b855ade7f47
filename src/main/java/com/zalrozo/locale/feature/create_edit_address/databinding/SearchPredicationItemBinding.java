/*
 * Binds the search_predication_item layout, a LinearLayout root with one TextView, so that view is
 * reachable as predictionTextView. inflate builds the tree and calls bind. bind looks up that
 * single child and throws a NullPointerException naming it when absent.
 */
package com.zalrozo.locale.feature.create_edit_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.create_edit_address.R;

public final class SearchPredicationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView predictionTextView;

  private SearchPredicationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView predictionTextView) {
    this.rootView = rootView;
    this.predictionTextView = predictionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPredicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; a true attachToParent needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static SearchPredicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_predication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPredicationItemBinding bind(@NonNull View rootView) {
    // With only one view to find, there is no labelled block; the check and the throw happen
    // inline, and the message has the same form as in the other bindings.
    int id = R.id.predictionTextView;
    TextView predictionTextView = ViewBindings.findChildViewById(rootView, id);
    if (predictionTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if rootView is not a LinearLayout.
    return new SearchPredicationItemBinding((LinearLayout) rootView, predictionTextView);
  }
}
