/*
 * Binds the brands_fragment layout: a NestedScrollView root holding an included catering item and
 * a RecyclerView. inflate creates the tree and calls bind. bind finds the catering item's root,
 * wraps it in CateringItemBinding, then finds the list. A missing id at either level ends in a
 * NullPointerException naming that id.
 */
package com.zalrozo.locale.feature.main.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.home.R;

public final class BrandsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CateringItemBinding cateringItem;

  @NonNull
  public final RecyclerView recyclerView;

  private BrandsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CateringItemBinding cateringItem, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cateringItem = cateringItem;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The explicit addView
    // then attaches only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.brands_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cateringItem;
      View cateringItem = ViewBindings.findChildViewById(rootView, id);
      if (cateringItem == null) {
        break missingId;
      }
      // This nested bind runs before the RecyclerView lookup. If the catering item lacks one of
      // its own views, that inner id is reported even when the RecyclerView is missing too.
      CateringItemBinding binding_cateringItem = CateringItemBinding.bind(cateringItem);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new BrandsFragmentBinding((NestedScrollView) rootView, binding_cateringItem,
          recyclerView);
    }
    // id is the last id tried. For example, a missing list gives R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
