/*
 * Wraps the section_title_item layout, whose root is a ConstraintLayout, and exposes a divider, an
 * image view, a title text view, a LinearLayout and four text views with portion in their names.
 * Both inflate methods create the layout and hand its root to bind, which resolves the eight
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * SizesRecyclerviewItemBinding reuses this bind to wrap an included copy of the layout, so an id
 * change here affects that class too.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class SectionTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only the base View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView extraPortionTextView;

  @NonNull
  public final AppCompatTextView fullPortionTextView;

  /**
   * A plain ImageView, unlike the AppCompat text views around it.
   */
  @NonNull
  public final ImageView hannaArtWorkImageView;

  @NonNull
  public final AppCompatTextView leftPortionTextView;

  @NonNull
  public final LinearLayout portionsLinearLayout;

  @NonNull
  public final AppCompatTextView rightPortionTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private SectionTitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView extraPortionTextView,
      @NonNull AppCompatTextView fullPortionTextView, @NonNull ImageView hannaArtWorkImageView,
      @NonNull AppCompatTextView leftPortionTextView, @NonNull LinearLayout portionsLinearLayout,
      @NonNull AppCompatTextView rightPortionTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.extraPortionTextView = extraPortionTextView;
    this.fullPortionTextView = fullPortionTextView;
    this.hannaArtWorkImageView = hannaArtWorkImageView;
    this.leftPortionTextView = leftPortionTextView;
    this.portionsLinearLayout = portionsLinearLayout;
    this.rightPortionTextView = rightPortionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root rather than
    // the parent. parent, when given, only supplies layout params until the explicit addView
    // below.
    View root = inflater.inflate(R.layout.section_title_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from divider through titleTextView. Whichever fails first leaves
    // its id in id and jumps past the return to the error path, so when several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extraPortionTextView;
      AppCompatTextView extraPortionTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraPortionTextView == null) {
        break missingId;
      }

      id = R.id.fullPortionTextView;
      AppCompatTextView fullPortionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullPortionTextView == null) {
        break missingId;
      }

      id = R.id.hannaArtWorkImageView;
      ImageView hannaArtWorkImageView = ViewBindings.findChildViewById(rootView, id);
      if (hannaArtWorkImageView == null) {
        break missingId;
      }

      id = R.id.leftPortionTextView;
      AppCompatTextView leftPortionTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftPortionTextView == null) {
        break missingId;
      }

      id = R.id.portionsLinearLayout;
      // Every view here is searched for from rootView, so the portion text views are found
      // wherever they sit under the root, not only inside this LinearLayout.
      LinearLayout portionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (portionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.rightPortionTextView;
      AppCompatTextView rightPortionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightPortionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a root of that type, including when it
      // is called on an included view from another binding.
      return new SectionTitleItemBinding((ConstraintLayout) rootView, divider, extraPortionTextView,
          fullPortionTextView, hannaArtWorkImageView, leftPortionTextView, portionsLinearLayout,
          rightPortionTextView, titleTextView);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
