/*
 * Wraps the size_item layout, a CoordinatorLayout root containing a ConstraintLayout named
 * mainRoot, an image view and a name text view. Inflation delegates to bind, which looks up
 * mainRoot, sizeImageView and sizeNameTextView in that order. It builds the binding only when all
 * three exist; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class SizeItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Distinct from getRoot: getRoot returns the outer CoordinatorLayout, while mainRoot is a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final AppCompatImageView sizeImageView;

  @NonNull
  public final AppCompatTextView sizeNameTextView;

  private SizeItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout mainRoot, @NonNull AppCompatImageView sizeImageView,
      @NonNull AppCompatTextView sizeNameTextView) {
    this.rootView = rootView;
    this.mainRoot = mainRoot;
    this.sizeImageView = sizeImageView;
    this.sizeNameTextView = sizeNameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the size_item root rather than
    // parent. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeItemBinding bind(@NonNull View rootView) {
    int id;
    // If sizeImageView is absent, id equals R.id.sizeImageView at the break, and the message names
    // that view even when sizeNameTextView is missing too.
    missingId: {
      id = R.id.mainRoot;
      ConstraintLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.sizeImageView;
      AppCompatImageView sizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (sizeImageView == null) {
        break missingId;
      }

      id = R.id.sizeNameTextView;
      AppCompatTextView sizeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeNameTextView == null) {
        break missingId;
      }

      // Requires the passed view to be a CoordinatorLayout; finding all three children is not
      // enough on its own.
      return new SizeItemBinding((CoordinatorLayout) rootView, mainRoot, sizeImageView,
          sizeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
