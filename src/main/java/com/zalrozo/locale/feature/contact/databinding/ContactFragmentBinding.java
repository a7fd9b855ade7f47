/*
 * Binds the contact_fragment layout to typed fields. inflate inflates the layout and hands the
 * root to bind. bind looks up each of the twelve required children by id and throws a
 * NullPointerException naming the first one it cannot find. The sendFeedbackButton child is
 * wrapped in its own FeedbackButtonBinding rather than exposed as a plain view. The layout root
 * must be a CoordinatorLayout, because bind casts it.
 */
package com.zalrozo.locale.feature.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.contact.R;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatEditText commentsAndQuestionsEditText;

  @NonNull
  public final AppCompatTextView commentsAndQuestionsTextView;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * This field is a nested binding, not a View; the actual view is reached through
   * sendFeedbackButton.getRoot().
   */
  @NonNull
  public final FeedbackButtonBinding sendFeedbackButton;

  @NonNull
  public final AppCompatTextView subToolbarTextView;

  @NonNull
  public final Toolbar toolbar;

  private ContactFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView backTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatEditText commentsAndQuestionsEditText,
      @NonNull AppCompatTextView commentsAndQuestionsTextView,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatTextView emailTextView,
      @NonNull AppCompatEditText nameEditText, @NonNull AppCompatTextView nameTextView,
      @NonNull FeedbackButtonBinding sendFeedbackButton,
      @NonNull AppCompatTextView subToolbarTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commentsAndQuestionsEditText = commentsAndQuestionsEditText;
    this.commentsAndQuestionsTextView = commentsAndQuestionsTextView;
    this.emailEditText = emailEditText;
    this.emailTextView = emailTextView;
    this.nameEditText = nameEditText;
    this.nameTextView = nameTextView;
    this.sendFeedbackButton = sendFeedbackButton;
    this.subToolbarTextView = subToolbarTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so any layout params that a parent would supply are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false; the parent is passed only for layout params
    // and is added to manually below. When attachToParent is true, the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The labelled block lets any failed lookup break to the error code below, with id still
    // holding the id that failed. The success path returns from inside the block, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.appbar;
      // Lookups run in field order and stop at the first null, so only one missing view is
      // reported even if several are absent.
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

      id = R.id.commentsAndQuestionsEditText;
      AppCompatEditText commentsAndQuestionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentsAndQuestionsEditText == null) {
        break missingId;
      }

      id = R.id.commentsAndQuestionsTextView;
      AppCompatTextView commentsAndQuestionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsAndQuestionsTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.sendFeedbackButton;
      View sendFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButton == null) {
        break missingId;
      }
      // FeedbackButtonBinding.bind casts the view to LinearLayout, so the view with this id must
      // be a LinearLayout or a ClassCastException is thrown.
      FeedbackButtonBinding binding_sendFeedbackButton = FeedbackButtonBinding.bind(sendFeedbackButton);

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

      // Casting the root to CoordinatorLayout throws ClassCastException if the layout's root is
      // another type.
      return new ContactFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView,
          collapsingToolbarLayout, commentsAndQuestionsEditText, commentsAndQuestionsTextView,
          emailEditText, emailTextView, nameEditText, nameTextView, binding_sendFeedbackButton,
          subToolbarTextView, toolbar);
    }
    // getResourceName returns the package:type/entry form. For example, a missing toolbar produces
    // a message that ends with id/toolbar after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
