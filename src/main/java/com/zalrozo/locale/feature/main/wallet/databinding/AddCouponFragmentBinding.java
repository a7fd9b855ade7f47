/*
 * Binds the views of the add_coupon_fragment layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up eight children by id in a fixed order and wraps the included redeemCouponLayout in its own
 * RedeemCouponLayoutBinding. It builds the object only when every lookup succeeds; the first
 * missing id stops the search and is reported in a NullPointerException. Because every field is
 * final, one binding describes one view tree for its whole life.
 */
package com.zalrozo.locale.feature.main.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.wallet.R;

public final class AddCouponFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it with its NestedScrollView type, which bind casts from the
   * view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout afterRedeemCouponLinearLayout;

  @NonNull
  public final FrameLayout bottomViews;

  @NonNull
  public final CardView enterCouponCodeCardView;

  @NonNull
  public final AppCompatButton redeemCouponButton;

  @NonNull
  public final AppCompatEditText redeemCouponCodeEditText;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through it, as in redeemCouponLayout.couponNameTextView. Its root is the view found under
   * R.id.redeemCouponLayout.
   */
  @NonNull
  public final RedeemCouponLayoutBinding redeemCouponLayout;

  @NonNull
  public final Button saveForLaterButton;

  @NonNull
  public final Button useNowButton;

  private AddCouponFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout afterRedeemCouponLinearLayout, @NonNull FrameLayout bottomViews,
      @NonNull CardView enterCouponCodeCardView, @NonNull AppCompatButton redeemCouponButton,
      @NonNull AppCompatEditText redeemCouponCodeEditText,
      @NonNull RedeemCouponLayoutBinding redeemCouponLayout, @NonNull Button saveForLaterButton,
      @NonNull Button useNowButton) {
    this.rootView = rootView;
    this.afterRedeemCouponLinearLayout = afterRedeemCouponLinearLayout;
    this.bottomViews = bottomViews;
    this.enterCouponCodeCardView = enterCouponCodeCardView;
    this.redeemCouponButton = redeemCouponButton;
    this.redeemCouponCodeEditText = redeemCouponCodeEditText;
    this.redeemCouponLayout = redeemCouponLayout;
    this.saveForLaterButton = saveForLaterButton;
    this.useNowButton = useNowButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; it is the same
    // as calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent rather than the new root, and bind would then search from the wrong view. The
    // parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.add_coupon_fragment, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCouponFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the error path below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.afterRedeemCouponLinearLayout;
      LinearLayout afterRedeemCouponLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterRedeemCouponLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottomViews;
      FrameLayout bottomViews = ViewBindings.findChildViewById(rootView, id);
      if (bottomViews == null) {
        break missingId;
      }

      id = R.id.enterCouponCodeCardView;
      CardView enterCouponCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (enterCouponCodeCardView == null) {
        break missingId;
      }

      id = R.id.redeemCouponButton;
      AppCompatButton redeemCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemCouponButton == null) {
        break missingId;
      }

      id = R.id.redeemCouponCodeEditText;
      AppCompatEditText redeemCouponCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (redeemCouponCodeEditText == null) {
        break missingId;
      }

      id = R.id.redeemCouponLayout;
      View redeemCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemCouponLayout == null) {
        break missingId;
      }
      // The include is bound only after its root is found. If one of its own children is missing,
      // RedeemCouponLayoutBinding.bind throws with that child's id rather than one from this
      // layout.
      RedeemCouponLayoutBinding binding_redeemCouponLayout = RedeemCouponLayoutBinding.bind(redeemCouponLayout);

      id = R.id.saveForLaterButton;
      Button saveForLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (saveForLaterButton == null) {
        break missingId;
      }

      id = R.id.useNowButton;
      Button useNowButton = ViewBindings.findChildViewById(rootView, id);
      if (useNowButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of another class throws
      // ClassCastException even after all lookups pass.
      return new AddCouponFragmentBinding((NestedScrollView) rootView,
          afterRedeemCouponLinearLayout, bottomViews, enterCouponCodeCardView, redeemCouponButton,
          redeemCouponCodeEditText, binding_redeemCouponLayout, saveForLaterButton, useNowButton);
    }
    // Turns the numeric id into its full resource name for the message, so a missing useNowButton
    // is reported in the package:id/useNowButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
