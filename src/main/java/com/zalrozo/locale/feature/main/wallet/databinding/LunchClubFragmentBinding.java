/*
 * Binds the lunch_club_fragment layout to final fields: an empty-state view, a header, a
 * RecyclerView, and an included join layout held as its own JoinLunchClubLayoutBinding. bind looks
 * up the four children in the order emptyStateView, joinLunchClubCouponHeader,
 * joinLunchClubLayout, recyclerView. It returns only when all four are found, and otherwise throws
 * a NullPointerException naming the first missing id. Both inflate methods route through bind, so
 * a binding obtained either way has passed the same checks.
 */
package com.zalrozo.locale.feature.main.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.wallet.R;

public final class LunchClubFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final LinearLayout joinLunchClubCouponHeader;

  /**
   * Nested binding for the include; its root view is reached through
   * joinLunchClubLayout.getRoot().
   */
  @NonNull
  public final JoinLunchClubLayoutBinding joinLunchClubLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private LunchClubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateView, @NonNull LinearLayout joinLunchClubCouponHeader,
      @NonNull JoinLunchClubLayoutBinding joinLunchClubLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.joinLunchClubCouponHeader = joinLunchClubCouponHeader;
    this.joinLunchClubLayout = joinLunchClubLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchClubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchClubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent in place of the new root; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.lunch_club_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchClubFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps to the error path, with id naming the failed lookup.
    missingId: {
      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.joinLunchClubCouponHeader;
      LinearLayout joinLunchClubCouponHeader = ViewBindings.findChildViewById(rootView, id);
      if (joinLunchClubCouponHeader == null) {
        break missingId;
      }

      id = R.id.joinLunchClubLayout;
      View joinLunchClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLunchClubLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. JoinLunchClubLayoutBinding.bind only casts,
      // so an included root that is not a ConstraintLayout throws ClassCastException here rather
      // than a missing-view error.
      JoinLunchClubLayoutBinding binding_joinLunchClubLayout = JoinLunchClubLayoutBinding.bind(joinLunchClubLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The outer root must also be a ConstraintLayout for this cast to succeed.
      return new LunchClubFragmentBinding((ConstraintLayout) rootView, emptyStateView,
          joinLunchClubCouponHeader, binding_joinLunchClubLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
