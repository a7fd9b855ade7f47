/*
 * Wraps the skip_merge_accounts_button layout. Its single exposed view is the root LinearLayout
 * itself, so bind performs no lookups: it checks for null, casts the root and stores it twice.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.R;

public final class SkipMergeAccountsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signInButtonLinearLayout;

  private SkipMergeAccountsButtonBinding(@NonNull LinearLayout rootView,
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
  public static SkipMergeAccountsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipMergeAccountsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root that bind casts;
    // attachment, if requested, follows.
    View root = inflater.inflate(R.layout.skip_merge_accounts_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipMergeAccountsButtonBinding bind(@NonNull View rootView) {
    // Needed because casting null would not fail; without it a binding could hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    LinearLayout signInButtonLinearLayout = (LinearLayout) rootView;

    return new SkipMergeAccountsButtonBinding((LinearLayout) rootView,
        signInButtonLinearLayout);
  }
}
