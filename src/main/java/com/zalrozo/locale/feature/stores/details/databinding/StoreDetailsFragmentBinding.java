/*
 * Binds the store details screen, keeping its root ConstraintLayout and sixteen children. These
 * are title and value text views for address, phone, brands and opening hours, two RecyclerViews,
 * icon, back and store text views, two nested layouts and a nested OrderNowButtonBinding. inflate
 * loads the layout and passes the root to bind. bind looks each child up by id in field order,
 * stops at the first absent one and throws a NullPointerException naming it; otherwise it builds
 * the binding in one constructor call. Callers read the public final fields directly, and none is
 * null once construction returns.
 */
package com.zalrozo.locale.feature.stores.details.databinding;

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

import com.zalrozo.locale.feature.stores.details.R;

public final class StoreDetailsFragmentBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which is a different view from the constraintLayout field, a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressDetailsTextView;

  @NonNull
  public final AppCompatTextView addressTitleTextView;

  @NonNull
  public final AppCompatTextView backTextView;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  @NonNull
  public final AppCompatTextView brandsTitleTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView navigationIconTextView;

  @NonNull
  public final RecyclerView openingHoursRecyclerView;

  @NonNull
  public final AppCompatTextView openingHoursTitleTextView;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the button's LinearLayout
   * through orderNowButton.getRoot().
   */
  @NonNull
  public final OrderNowButtonBinding orderNowButton;

  @NonNull
  public final AppCompatTextView phoneIconTextView;

  @NonNull
  public final AppCompatTextView phoneTextView;

  @NonNull
  public final AppCompatTextView phoneTitleTextView;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  @NonNull
  public final AppCompatTextView storeStateTextView;

  /**
   * Private, so instances come only from bind, which first checks that every argument was found;
   * the argument order matches the lookup order in bind.
   */
  private StoreDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressDetailsTextView,
      @NonNull AppCompatTextView addressTitleTextView, @NonNull AppCompatTextView backTextView,
      @NonNull RecyclerView brandsRecyclerView, @NonNull AppCompatTextView brandsTitleTextView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView navigationIconTextView,
      @NonNull RecyclerView openingHoursRecyclerView,
      @NonNull AppCompatTextView openingHoursTitleTextView,
      @NonNull OrderNowButtonBinding orderNowButton, @NonNull AppCompatTextView phoneIconTextView,
      @NonNull AppCompatTextView phoneTextView, @NonNull AppCompatTextView phoneTitleTextView,
      @NonNull AppCompatTextView storeNameTextView, @NonNull AppCompatTextView storeStateTextView) {
    this.rootView = rootView;
    this.addressDetailsTextView = addressDetailsTextView;
    this.addressTitleTextView = addressTitleTextView;
    this.backTextView = backTextView;
    this.brandsRecyclerView = brandsRecyclerView;
    this.brandsTitleTextView = brandsTitleTextView;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.navigationIconTextView = navigationIconTextView;
    this.openingHoursRecyclerView = openingHoursRecyclerView;
    this.openingHoursTitleTextView = openingHoursTitleTextView;
    this.orderNowButton = orderNowButton;
    this.phoneIconTextView = phoneIconTextView;
    this.phoneTextView = phoneTextView;
    this.phoneTitleTextView = phoneTitleTextView;
    this.storeNameTextView = storeNameTextView;
    this.storeStateTextView = storeStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file have no container to
    // resolve against; use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated ConstraintLayout instead of the parent, as bind
    // needs. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.store_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the throw below reports exactly the failing id. For
    // example, if the first ten views exist and orderNowButton is absent, id equals
    // R.id.orderNowButton, and the phone and store views after it are never searched.
    missingId: {
      id = R.id.addressDetailsTextView;
      AppCompatTextView addressDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTextView == null) {
        break missingId;
      }

      id = R.id.addressTitleTextView;
      AppCompatTextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.backTextView;
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.brandsRecyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.brandsTitleTextView;
      AppCompatTextView brandsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandsTitleTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.navigationIconTextView;
      AppCompatTextView navigationIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconTextView == null) {
        break missingId;
      }

      id = R.id.openingHoursRecyclerView;
      RecyclerView openingHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursRecyclerView == null) {
        break missingId;
      }

      id = R.id.openingHoursTitleTextView;
      AppCompatTextView openingHoursTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderNowButton;
      // Looked up as a plain View because it is the root of the nested order-now layout, not a
      // single widget.
      View orderNowButton = ViewBindings.findChildViewById(rootView, id);
      if (orderNowButton == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so a view here that is not a LinearLayout
      // throws ClassCastException from OrderNowButtonBinding.bind rather than the missing-view
      // NullPointerException.
      OrderNowButtonBinding binding_orderNowButton = OrderNowButtonBinding.bind(orderNowButton);

      id = R.id.phoneIconTextView;
      AppCompatTextView phoneIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.phoneTitleTextView;
      AppCompatTextView phoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      AppCompatTextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.storeStateTextView;
      AppCompatTextView storeStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeStateTextView == null) {
        break missingId;
      }

      // By this point all sixteen children have been found; the cast still requires rootView to be
      // a ConstraintLayout.
      return new StoreDetailsFragmentBinding((ConstraintLayout) rootView, addressDetailsTextView,
          addressTitleTextView, backTextView, brandsRecyclerView, brandsTitleTextView,
          constraintLayout, linearLayout, navigationIconTextView, openingHoursRecyclerView,
          openingHoursTitleTextView, binding_orderNowButton, phoneIconTextView, phoneTextView, phoneTitleTextView, storeNameTextView,
          storeStateTextView);
    }
    // getResourceName returns the full name, such as package:id/phoneTextView, so the message
    // shows the layout id instead of a raw integer. It throws Resources.NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
