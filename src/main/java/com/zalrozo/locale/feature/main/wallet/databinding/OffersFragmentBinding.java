/*
 * Binds the offers_fragment layout, a ConstraintLayout root with two headers, an empty-state view
 * and three RecyclerViews, to final typed fields. Both inflate methods end in bind, which looks up
 * all six children in the order they are declared. The binding is constructed only when none is
 * missing. The first absent id ends the search and is reported by resource name in a
 * NullPointerException, so a layout missing both headers reports only
 * availableOffersForNewCustomersHeader.
 */
package com.zalrozo.locale.feature.main.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.wallet.R;

public final class OffersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availableOffersForNewCustomersHeader;

  @NonNull
  public final LinearLayout availableOffersForRegisteredCustomersHeader;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final RecyclerView offerForNewCustomersRecyclerView;

  @NonNull
  public final RecyclerView offerForRegisteredCustomersRecyclerView;

  @NonNull
  public final RecyclerView userCouponsRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OffersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableOffersForNewCustomersHeader,
      @NonNull LinearLayout availableOffersForRegisteredCustomersHeader,
      @NonNull LinearLayout emptyStateView,
      @NonNull RecyclerView offerForNewCustomersRecyclerView,
      @NonNull RecyclerView offerForRegisteredCustomersRecyclerView,
      @NonNull RecyclerView userCouponsRecyclerView) {
    this.rootView = rootView;
    this.availableOffersForNewCustomersHeader = availableOffersForNewCustomersHeader;
    this.availableOffersForRegisteredCustomersHeader = availableOffersForRegisteredCustomersHeader;
    this.emptyStateView = emptyStateView;
    this.offerForNewCustomersRecyclerView = offerForNewCustomersRecyclerView;
    this.offerForRegisteredCustomersRecyclerView = offerForRegisteredCustomersRecyclerView;
    this.userCouponsRecyclerView = userCouponsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the fragment root that bind expects; with
    // true the inflater would return the parent.
    View root = inflater.inflate(R.layout.offers_fragment, parent, false);
    // When the flag is true, attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Break target for every failed lookup; control then falls to the throw with id still set.
    missingId: {
      id = R.id.availableOffersForNewCustomersHeader;
      LinearLayout availableOffersForNewCustomersHeader = ViewBindings.findChildViewById(rootView, id);
      if (availableOffersForNewCustomersHeader == null) {
        break missingId;
      }

      id = R.id.availableOffersForRegisteredCustomersHeader;
      LinearLayout availableOffersForRegisteredCustomersHeader = ViewBindings.findChildViewById(rootView, id);
      if (availableOffersForRegisteredCustomersHeader == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.offerForNewCustomersRecyclerView;
      RecyclerView offerForNewCustomersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerForNewCustomersRecyclerView == null) {
        break missingId;
      }

      id = R.id.offerForRegisteredCustomersRecyclerView;
      RecyclerView offerForRegisteredCustomersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerForRegisteredCustomersRecyclerView == null) {
        break missingId;
      }

      id = R.id.userCouponsRecyclerView;
      RecyclerView userCouponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userCouponsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a ConstraintLayout root.
      return new OffersFragmentBinding((ConstraintLayout) rootView,
          availableOffersForNewCustomersHeader, availableOffersForRegisteredCustomersHeader,
          emptyStateView, offerForNewCustomersRecyclerView, offerForRegisteredCustomersRecyclerView,
          userCouponsRecyclerView);
    }
    // Converts the failing numeric id into its resource name, so the message shows an id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
