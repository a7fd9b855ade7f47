/*
 * Binds the save button layout and exposes only its root. inflate produces the tree and bind wraps
 * its root, which must be a LinearLayout or the cast throws ClassCastException.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.main.cart.product.quantity.R;

/**
 * A view binding for resource layout {@code save_button.xml}.
 *
 * @see SaveButtonBinding#inflate to programmatically inflate views;
 *     or {@link SaveButtonBinding#bind} to connect views
 *     that are already inflated.
 */
public final class SaveButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SaveButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with any parent used only for layout parameters; attaching is done by
    // hand when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveButtonBinding bind(@NonNull View rootView) {
    // The explicit check runs despite the annotation, so a null from a Java caller fails here with
    // the parameter name instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SaveButtonBinding((LinearLayout) rootView);
  }
}
