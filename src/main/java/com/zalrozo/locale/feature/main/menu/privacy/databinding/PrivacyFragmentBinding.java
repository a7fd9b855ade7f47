/*
 * Holds typed references to the views of the privacy_fragment layout: a coordinator root with an
 * app bar, a collapsing toolbar, a toolbar and two text views. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child by id and throws, naming the id, if
 * any child is absent, so a binding that is built never holds a null view field.
 */
package com.zalrozo.locale.feature.main.menu.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.main.menu.privacy.R;

public final class PrivacyFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final AppCompatTextView backTextView;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final AppCompatTextView subToolbarTextView;

  public final Toolbar toolbar;

  private PrivacyFragmentBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      AppCompatTextView backTextView,
      CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatTextView subToolbarTextView, Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.subToolbarTextView = subToolbarTextView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PrivacyFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached to a container and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  public static PrivacyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. When attachToParent is true, the root is added
    // afterwards with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.privacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivacyFragmentBinding bind(View rootView) {
    int id;
    // The labelled block stands in for nested ifs. Any lookup that returns null breaks out, and id
    // still holds the last id tried, so the message after the block names exactly that view. For
    // example, a layout lacking backTextView reports backTextView, not appbar.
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

      // The root is cast to CoordinatorLayout, so a root of another type throws ClassCastException
      // here even when every child is found.
      return new PrivacyFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView,
          collapsingToolbarLayout, subToolbarTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
