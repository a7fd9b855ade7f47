/*
 * Binds the merge_duplicated_accounts_fragment layout: a CoordinatorLayout holding an app bar with
 * a collapsing toolbar, two text views, a RecyclerView and two included button layouts. inflate
 * produces the detached root and passes it to bind, which resolves each required view by ID in a
 * fixed order. The two included buttons are found as plain views and wrapped by their own
 * bindings' bind methods, so this class exposes nested bindings rather than raw views for them.
 * Any missing view stops binding with an exception naming its resource.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.databinding;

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
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.R;

public final class MergeDuplicatedAccountsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Nested binding whose root is the view found under the mergeAccountsButton ID in this layout.
   */
  @NonNull
  public final MergeAccountsButtonBinding mergeAccountsButton;

  @NonNull
  public final AppCompatTextView mobileNumberTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding whose root is the view found under the skipMergeAccountsButton ID.
   */
  @NonNull
  public final SkipMergeAccountsButtonBinding skipMergeAccountsButton;

  @NonNull
  public final AppCompatTextView subToolbarTextView;

  @NonNull
  public final Toolbar toolbar;

  private MergeDuplicatedAccountsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull MergeAccountsButtonBinding mergeAccountsButton,
      @NonNull AppCompatTextView mobileNumberTextView, @NonNull RecyclerView recyclerView,
      @NonNull SkipMergeAccountsButtonBinding skipMergeAccountsButton,
      @NonNull AppCompatTextView subToolbarTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.mergeAccountsButton = mergeAccountsButton;
    this.mobileNumberTextView = mobileNumberTextView;
    this.recyclerView = recyclerView;
    this.skipMergeAccountsButton = skipMergeAccountsButton;
    this.subToolbarTextView = subToolbarTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeDuplicatedAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are inherited and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeDuplicatedAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; the optional attach below happens before binding, so
    // bind sees the same view either way.
    View root = inflater.inflate(R.layout.merge_duplicated_accounts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeDuplicatedAccountsFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the missing view's ID,
    // which the code after the block uses to build the error message. The return inside the block
    // is reached only when all eight lookups succeed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mergeAccountsButton;
      View mergeAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (mergeAccountsButton == null) {
        break missingId;
      }
      // Wraps the found view right after the lookup. The nested bind casts it to LinearLayout, so
      // a different root type in the included layout throws ClassCastException rather than the
      // missing-view exception.
      MergeAccountsButtonBinding binding_mergeAccountsButton = MergeAccountsButtonBinding.bind(mergeAccountsButton);

      id = R.id.mobileNumberTextView;
      AppCompatTextView mobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skipMergeAccountsButton;
      View skipMergeAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (skipMergeAccountsButton == null) {
        break missingId;
      }
      // Same wrapping as the merge button; a failure here surfaces as a cast exception, not as a
      // missing ID.
      SkipMergeAccountsButtonBinding binding_skipMergeAccountsButton = SkipMergeAccountsButtonBinding.bind(skipMergeAccountsButton);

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

      // Requires the root to be a CoordinatorLayout; any other type throws ClassCastException.
      return new MergeDuplicatedAccountsFragmentBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbarLayout, binding_mergeAccountsButton, mobileNumberTextView, recyclerView,
          binding_skipMergeAccountsButton, subToolbarTextView, toolbar);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
