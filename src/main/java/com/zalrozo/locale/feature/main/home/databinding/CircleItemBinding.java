/*
 * Wraps the circle_item layout, whose root is a single AppCompatImageView. There are no child
 * lookups, so bind only checks for null and then casts.
 */
package com.zalrozo.locale.feature.main.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.main.home.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent supplies layout params only, and addView needs it
    // non-null when attaching.
    View root = inflater.inflate(R.layout.circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull does not stop a null from arriving at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the circle image view.
    AppCompatImageView circleImageView = (AppCompatImageView) rootView;
    // rootView and circleImageView are the same object, so getRoot and the field are
    // interchangeable. A root of any other type fails at the cast with ClassCastException.
    return new CircleItemBinding((AppCompatImageView) rootView, circleImageView);
  }
}
