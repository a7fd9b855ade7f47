/*
 * Binds the circle item layout, whose root is itself the circle image view. bind therefore needs
 * no child lookup: it casts the root once and stores it as both the root and circleImageView.
 */
package com.zalrozo.locale.feature.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.campaign.R;

public final class CircleItemBinding implements ViewBinding {
  private final AppCompatImageView rootView;

  public final AppCompatImageView circleImageView;

  private CircleItemBinding(AppCompatImageView rootView,
      AppCompatImageView circleImageView) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
  }

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  public static CircleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CircleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CircleItemBinding bind(View rootView) {
    // Unlike the other bindings, the only check here is for a null root; a root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView circleImageView = (AppCompatImageView) rootView;

    return new CircleItemBinding((AppCompatImageView) rootView, circleImageView);
  }
}
