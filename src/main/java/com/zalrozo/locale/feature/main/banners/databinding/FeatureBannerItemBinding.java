/*
 * Wraps the feature_banner_item layout and keeps typed references to its image view and name text
 * view under a ConstraintLayout root. Every instance comes from bind, since the constructor is
 * private and both inflate overloads end there. bind looks for the image view first, then the name
 * view, and throws on the first one absent.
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

public final class FeatureBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  private FeatureBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImageView, @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, and attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.feature_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBannerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still naming the view just searched. If bannerImageView
    // exists but nameTextView does not, the error reports nameTextView.
    missingId: {
      id = R.id.bannerImageView;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeatureBannerItemBinding((ConstraintLayout) rootView, bannerImageView, nameTextView);
    }
    // Converts the integer ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
