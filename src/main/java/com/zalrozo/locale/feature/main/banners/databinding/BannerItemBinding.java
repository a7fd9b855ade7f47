/*
 * Wraps the banner_item layout and keeps typed references to its image view and title text view
 * under a ConstraintLayout root. The constructor is private, so every instance comes from bind,
 * either directly or at the end of an inflate overload. If either child view is absent, bind
 * throws rather than returning a partial binding.
 */
package com.zalrozo.locale.feature.main.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.banners.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private BannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. Attaching happens below and
    // only on request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves the block with id still set to the ID just searched. For example,
    // if bannerImageView is found but titleTextView is not, id equals R.id.titleTextView when the
    // code after the block runs.
    missingId: {
      id = R.id.bannerImageView;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new BannerItemBinding((ConstraintLayout) rootView, bannerImageView, titleTextView);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
