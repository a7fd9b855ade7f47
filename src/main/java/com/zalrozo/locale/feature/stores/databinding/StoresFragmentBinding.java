/*
 * Binds the stores_fragment layout, whose CoordinatorLayout root holds an app bar, a collapsing
 * toolbar, a toolbar, two text views, a RecyclerView and an included feedback section. inflate
 * builds the tree and passes it to bind, which finds every child by id. bind also wraps the
 * feedback section in its own FeedbackItemBinding, so its four text views are reached through
 * feedbackLayout rather than directly. Construction succeeds only when all seven top-level views
 * and the four nested ones resolve. Otherwise a NullPointerException names the first missing id.
 */
package com.zalrozo.locale.feature.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.stores.R;

public final class StoresFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Nested binding for the included feedback section; its root and children come from
   * FeedbackItemBinding.bind, not from lookups in this class.
   */
  @NonNull
  public final FeedbackItemBinding feedbackLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subToolbarTextView;

  @NonNull
  public final Toolbar toolbar;

  private StoresFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView backTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FeedbackItemBinding feedbackLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subToolbarTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.feedbackLayout = feedbackLayout;
    this.recyclerView = recyclerView;
    this.subToolbarTextView = subToolbarTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true, the
    // root is added by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.stores_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backTextView;
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      // The included section is first found as a plain View, since only its id is checked at this
      // level. Its real type is enforced later by the cast inside the nested bind.
      View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      // The nested section is bound here, before recyclerView, subToolbarTextView and toolbar are
      // searched. A view missing inside it therefore throws from FeedbackItemBinding.bind with
      // that inner view's id, and the later lookups never run. The nested bind also throws
      // ClassCastException if the included root is not a ConstraintLayout.
      FeedbackItemBinding binding_feedbackLayout = FeedbackItemBinding.bind(feedbackLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subToolbarTextView;
      AppCompatTextView subToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind succeed; the cast assumes the
      // layout root is a CoordinatorLayout.
      return new StoresFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView,
          collapsingToolbarLayout, binding_feedbackLayout, recyclerView, subToolbarTextView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
