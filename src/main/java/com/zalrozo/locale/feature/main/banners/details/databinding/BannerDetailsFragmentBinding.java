/*
 * Holds typed references to the views of the banner details screen: an app bar with a collapsing
 * toolbar, a toolbar image, title and back texts, a web view for the content, and the nested CTA
 * button. inflate creates the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds. A missing view ends
 * binding with a NullPointerException naming the first absent id, so a layout that drops or
 * renames a view fails at bind time rather than at first use.
 */
package com.zalrozo.locale.feature.main.banners.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrozo.locale.feature.main.banners.details.R;

public final class BannerDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final WebView bannerDetailsWebView;

  @NonNull
  public final TextView bannerTitleTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This is the nested binding for the included button, not a view. Its root is reached through
   * ctaButton.getRoot() and its label through ctaButton.labelTextView.
   */
  @NonNull
  public final BannerCtaButtonBinding ctaButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  private BannerDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView backTextView,
      @NonNull WebView bannerDetailsWebView, @NonNull TextView bannerTitleTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull BannerCtaButtonBinding ctaButton, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImageView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTextView = backTextView;
    this.bannerDetailsWebView = bannerDetailsWebView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ctaButton = ctaButton;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent, because attachToParent is passed as false here.
    // When attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.banner_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the view that was missing.
    // For example, if appbar and backTextView are found but the web view is absent, id equals
    // R.id.bannerDetailsWebView when the message is built.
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

      id = R.id.bannerDetailsWebView;
      WebView bannerDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDetailsWebView == null) {
        break missingId;
      }

      id = R.id.bannerTitleTextView;
      TextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      View ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }
      // The included button's own children are checked here. If its label is missing,
      // BannerCtaButtonBinding.bind throws its own exception naming labelTextView. The included
      // view must also be a LinearLayout for that bind to succeed.
      BannerCtaButtonBinding binding_ctaButton = BannerCtaButtonBinding.bind(ctaButton);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      // The outer root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new BannerDetailsFragmentBinding((CoordinatorLayout) rootView, appbar, backTextView,
          bannerDetailsWebView, bannerTitleTextView, collapsingToolbarLayout, binding_ctaButton,
          toolbar, toolbarImageView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
