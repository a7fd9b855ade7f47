/*
 * Holds the RelativeLayout root of countdown_view together with its progress bar and text
 * children, found once when bind runs. inflate builds the tree and hands it to bind. bind searches
 * for each child by id in a fixed order and throws as soon as one is absent, naming that id.
 * Callers then read countdownProgress and countdownText directly instead of searching the tree
 * again.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.auth.two_factor_auth.R;

public final class CountdownViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar countdownProgress;

  @NonNull
  public final TextView countdownText;

  private CountdownViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar countdownProgress, @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.countdownProgress = countdownProgress;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters at this point; attaching is a separate
    // step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path; id always holds the id
    // just searched, so on exit it names the missing view. Example: if countdownProgress is found
    // but countdownText is not, id equals R.id.countdownText when the break fires.
    missingId: {
      id = R.id.countdownProgress;
      ContentLoadingProgressBar countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      return new CountdownViewBinding((RelativeLayout) rootView, countdownProgress, countdownText);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
