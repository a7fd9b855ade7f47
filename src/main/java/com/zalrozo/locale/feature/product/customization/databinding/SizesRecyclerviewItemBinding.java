/*
 * Wraps the sizes_recyclerview_item layout: a ConstraintLayout root holding a bottomSpace view, a
 * RecyclerView, and an included section_title_item exposed as a nested SectionTitleItemBinding.
 * bind finds the three children in order and hands the included view to
 * SectionTitleItemBinding.bind before going on, so a failure can come from either class. Every
 * failure throws a NullPointerException naming a missing view's id.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class SizesRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  /**
   * Holds a nested binding rather than the included view itself; the nested binding's getRoot
   * returns that included view.
   */
  @NonNull
  public final SectionTitleItemBinding ingredientTitleItem;

  @NonNull
  public final RecyclerView recyclerView;

  private SizesRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull SectionTitleItemBinding ingredientTitleItem,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ingredientTitleItem = ingredientTitleItem;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sizes_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizesRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ingredientTitleItem;
      // This only confirms that the included view exists; its own children are checked by the
      // nested bind.
      View ingredientTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (ingredientTitleItem == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming an id from section_title_item,
      // and it also casts the included view to ConstraintLayout. If it throws, recyclerView is
      // never looked up.
      SectionTitleItemBinding binding_ingredientTitleItem = SectionTitleItemBinding.bind(ingredientTitleItem);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, in addition to the three children being
      // present.
      return new SizesRecyclerviewItemBinding((ConstraintLayout) rootView, bottomSpace,
          binding_ingredientTitleItem, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
