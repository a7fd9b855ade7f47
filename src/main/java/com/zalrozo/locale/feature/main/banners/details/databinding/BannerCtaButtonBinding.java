/*
 * Wraps the inflated CTA button layout, whose root is a LinearLayout holding one required text
 * view, so callers reach the label through a typed field instead of looking it up again. Both
 * inflate overloads end in bind, and bind can also be called on a view that is already inflated;
 * it checks that the label exists and fails at once if it does not.
 */
package com.zalrozo.locale.feature.main.banners.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.banners.details.R;

public final class BannerCtaButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView labelTextView;

  private BannerCtaButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView labelTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, not the parent, so bind
    // always receives the button's own root. Attaching is then done by hand, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCtaButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, where id still holds
    // the resource id of the view that was not found.
    missingId: {
      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; binding a view of another type throws
      // ClassCastException.
      return new BannerCtaButtonBinding((LinearLayout) rootView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
