/*
 * Holds typed references to the four required child views of the account_item layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, then hand the root to bind. bind looks up each child by ID and builds the
 * holder only if all four are present; otherwise it throws, naming the first missing ID.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.R;

public final class AccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandImageView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatTextView userEmailTextView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  private AccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandImageView, @NonNull CheckBox checkBox,
      @NonNull AppCompatTextView userEmailTextView, @NonNull AppCompatTextView userNameTextView) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.checkBox = checkBox;
    this.userEmailTextView = userEmailTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is what bind
    // expects; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The labeled block is an early exit: each failed lookup breaks out with id still holding the
    // missing view's ID, so the code after the block knows which one to report. Lookups run in a
    // fixed order (brandImageView, checkBox, userEmailTextView, userNameTextView), so only the
    // first missing view is named.
    missingId: {
      id = R.id.brandImageView;
      AppCompatImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.userEmailTextView;
      AppCompatTextView userEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new AccountItemBinding((ConstraintLayout) rootView, brandImageView, checkBox,
          userEmailTextView, userNameTextView);
    }
    // Turns the numeric ID into its full resource name for the message; for example, a layout
    // without the check box reports the checkBox resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
