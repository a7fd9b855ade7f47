/*
 * Wraps the join_lunch_club_layout root, a ConstraintLayout, in a binding that exposes no child
 * views and only offers getRoot. bind makes no id lookups, so it cannot fail on a missing child;
 * it only rejects a null root and casts.
 */
package com.zalrozo.locale.feature.main.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.main.wallet.R;

public final class JoinLunchClubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private JoinLunchClubLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinLunchClubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinLunchClubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_lunch_club_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinLunchClubLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the null root is checked explicitly. LunchClubFragmentBinding
    // passes the view it found under R.id.joinLunchClubLayout, which it has already null-checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JoinLunchClubLayoutBinding((ConstraintLayout) rootView);
  }
}
