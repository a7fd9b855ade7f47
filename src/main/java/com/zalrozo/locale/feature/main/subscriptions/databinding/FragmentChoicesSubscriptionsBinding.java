/*
 * Holds typed references to the views of the fragment_choices_subscriptions layout: a
 * ConstraintLayout root, an empty-state LinearLayout, two text views for the meal count and
 * pending choices, and a RecyclerView. inflate creates the view tree and hands its root to bind.
 * bind resolves each child by id, and the private constructor runs only after all four lookups
 * succeed. The one-argument inflate passes no parent and no attachment.
 */
package com.zalrozo.locale.feature.main.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.subscriptions.R;

public final class FragmentChoicesSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final AppCompatTextView mealsCountTextView;

  @NonNull
  public final AppCompatTextView pendingChoicesTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChoicesSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateView, @NonNull AppCompatTextView mealsCountTextView,
      @NonNull AppCompatTextView pendingChoicesTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.mealsCountTextView = mealsCountTextView;
    this.pendingChoicesTextView = pendingChoicesTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoicesSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoicesSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView below rather than by the inflater, so the returned view is
    // always the layout root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_choices_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoicesSubscriptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming the missing one.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both emptyStateView and
      // pendingChoicesTextView are absent, only emptyStateView is named in the exception.
      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.mealsCountTextView;
      AppCompatTextView mealsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealsCountTextView == null) {
        break missingId;
      }

      id = R.id.pendingChoicesTextView;
      AppCompatTextView pendingChoicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingChoicesTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChoicesSubscriptionsBinding((ConstraintLayout) rootView, emptyStateView,
          mealsCountTextView, pendingChoicesTextView, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Callers see a NullPointerException when a layout lacks a required view, not an exception
    // from the lookup itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
