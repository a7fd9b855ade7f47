/*
 * Holds typed references to the views of the browser_fragment layout: a ConstraintLayout root with
 * a toolbar, three text views and a WebView. inflate builds the layout and passes its root to
 * bind, which looks up each child by id and throws if one is absent. A constructed binding
 * therefore has every field set, and getRoot returns the inflated root for the caller to display.
 */
package com.zalrozo.locale.feature.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.browser.R;

public final class BrowserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final AppCompatTextView backTextView2;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final WebView webView;

  private BrowserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backTextView, @NonNull AppCompatTextView backTextView2,
      @NonNull AppCompatTextView titleTextView, @NonNull ConstraintLayout toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.backTextView2 = backTextView2;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, because the root is added
    // by addView below. Passing true with a null parent throws a NullPointerException at that
    // call.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // view it was seeking. For example, if titleTextView is absent, the two earlier lookups
    // succeed and the message names R.id.titleTextView.
    missingId: {
      id = R.id.backTextView;
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.backTextView2;
      AppCompatTextView backTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (backTextView2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new BrowserFragmentBinding((ConstraintLayout) rootView, backTextView, backTextView2,
          titleTextView, toolbar, webView);
    }
    // This line is reached only when a lookup failed. getResourceName turns the numeric id into
    // its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
