/*
 * Holds typed references to the views of the subscription product confirmation screen, so callers
 * use fields instead of looking views up by id. Callers get an instance through either inflate
 * overload, which inflates the layout and passes its root to bind. bind finds each required child
 * by id and only then calls the private constructor, so every field is set once and is never null
 * afterwards. getRoot returns the top ConstraintLayout, which is the view the fragment shows.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.subscription_confirmation.R;

public final class FragmentSubscriptionProductConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final LinearLayout confirmButton;

  @NonNull
  public final ComposeView informationViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat toolbarLinearLayout;

  @NonNull
  public final AppCompatTextView toolbarTextView;

  /**
   * Private so that instances come only from bind, after all seven children have been found.
   */
  private FragmentSubscriptionProductConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backButton, @NonNull LinearLayout confirmButton,
      @NonNull ComposeView informationViews, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull LinearLayoutCompat toolbarLinearLayout,
      @NonNull AppCompatTextView toolbarTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.informationViews = informationViews;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.toolbarTextView = toolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionProductConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. With no parent, the root's layout_
    // attributes cannot become layout params, so the container that adds the view later must
    // supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionProductConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params, and the
    // value returned is the inflated root itself rather than the parent. Attaching, if requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_subscription_product_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionProductConfirmationBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null result, so reaching the
    // return means all seven views exist. Lookup order decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.backButton;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      LinearLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.informationViews;
      ComposeView informationViews = ViewBindings.findChildViewById(rootView, id);
      if (informationViews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLinearLayout;
      LinearLayoutCompat toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      AppCompatTextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentSubscriptionProductConfirmationBinding((ConstraintLayout) rootView,
          backButton, confirmButton, informationViews, recyclerView, toolbar, toolbarLinearLayout,
          toolbarTextView);
    }
    // Turns the numeric id into its resource name in the form package:id/entry, so the error names
    // the view. For example, the name ends in id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
