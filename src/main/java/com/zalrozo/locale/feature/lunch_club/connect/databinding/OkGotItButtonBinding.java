/*
 * Binds the ok_got_it_button layout, whose LinearLayout root is exposed both through getRoot and
 * as signInButtonLinearLayout. Both inflate overloads end in bind, which needs no child lookups. A
 * missing view therefore cannot occur; only a null or wrongly typed root fails.
 */
package com.zalrozo.locale.feature.lunch_club.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.lunch_club.connect.R;

/**
 * Клас зв'язування для ok_got_it_button.xml.
 */
public final class OkGotItButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout signInButtonLinearLayout;

  private OkGotItButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInButtonLinearLayout) {
    this.rootView = rootView;
    this.signInButtonLinearLayout = signInButtonLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkGotItButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkGotItButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching to parent is a separate step
    // below.
    View root = inflater.inflate(R.layout.ok_got_it_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkGotItButtonBinding bind(@NonNull View rootView) {
    // Rejects null at run time, which the @NonNull annotation alone does not do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as this field, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout signInButtonLinearLayout = (LinearLayout) rootView;

    return new OkGotItButtonBinding((LinearLayout) rootView, signInButtonLinearLayout);
  }
}
