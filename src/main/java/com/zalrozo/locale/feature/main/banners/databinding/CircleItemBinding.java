/*
 * Wraps the circle_item layout, whose root is itself an AppCompatImageView. bind needs no child
 * lookup, and circleImageView refers to the same object as the root.
 */
package com.zalrozo.locale.feature.main.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.main.banners.R;

public final class CircleItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView circleImageView;

  private CircleItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView circleImageView) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleItemBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException carrying the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView rootView2 = (AppCompatImageView) rootView;

    // Both constructor arguments are the same view, so getRoot() and circleImageView return one
    // object.
    return new CircleItemBinding((AppCompatImageView) rootView, rootView2);
  }
}
