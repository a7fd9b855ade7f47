/*
 * Binds the order_tipping_fragment layout to typed fields. inflate creates the view tree and
 * passes it to bind, which looks up each required child by id and builds the binding only if all
 * are present. The two included sub-layouts, the confirm button and the divider, are located as
 * plain views and wrapped in their own bindings. If any child is absent, bind throws a
 * NullPointerException naming the missing id's resource name instead of returning a partial
 * binding.
 */
package com.zalrozo.locale.feature.order.tipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.databinding.DividerBinding;
import com.zalrozo.locale.feature.order.tipping.R;
import com.xw.repo.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the order tipping fragment layout.
 */
final public class OrderTippingFragmentBinding implements ViewBinding {
  /**
   * The layout's root ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backTextView;

  /**
   * Declared as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View centerImageView;

  /**
   * Binding for the included confirm button layout rather than a raw view; the included
   * LinearLayout is reachable through its getRoot.
   */
  @NonNull
  public final ConfirmButtonBinding confirmButton;

  @NonNull
  public final TextView counterTippingTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView initialTippingImageView;

  @NonNull
  public final RatingBar orderRatingBar;

  @NonNull
  public final EditText otherCommentsOrSuggestionsEditText;

  @NonNull
  public final LinearLayout ratingForumLinearLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView sliderImageView1;

  @NonNull
  public final ImageView sliderImageView2;

  @NonNull
  public final TextView sliderTextView;

  @NonNull
  public final TextView tipDriverNowDescriptionTextView;

  @NonNull
  public final TextView tipDriverNowTitleTextView;

  /**
   * Binding for the included divider layout, built by DividerBinding.bind during bind.
   */
  @NonNull
  public final DividerBinding tippingDivider;

  @NonNull
  public final BubbleSeekBar tipsSeekBar;

  @NonNull
  public final RelativeLayout tipsSeekBarRelativeLayout;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * has found it.
   */
  private OrderTippingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backTextView, @NonNull View centerImageView,
      @NonNull ConfirmButtonBinding confirmButton, @NonNull TextView counterTippingTextView,
      @NonNull ImageView imageView, @NonNull CircleImageView initialTippingImageView,
      @NonNull RatingBar orderRatingBar, @NonNull EditText otherCommentsOrSuggestionsEditText,
      @NonNull LinearLayout ratingForumLinearLayout, @NonNull ConstraintLayout root,
      @NonNull ImageView sliderImageView1, @NonNull ImageView sliderImageView2,
      @NonNull TextView sliderTextView, @NonNull TextView tipDriverNowDescriptionTextView,
      @NonNull TextView tipDriverNowTitleTextView, @NonNull DividerBinding tippingDivider,
      @NonNull BubbleSeekBar tipsSeekBar, @NonNull RelativeLayout tipsSeekBarRelativeLayout) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.centerImageView = centerImageView;
    this.confirmButton = confirmButton;
    this.counterTippingTextView = counterTippingTextView;
    this.imageView = imageView;
    this.initialTippingImageView = initialTippingImageView;
    this.orderRatingBar = orderRatingBar;
    this.otherCommentsOrSuggestionsEditText = otherCommentsOrSuggestionsEditText;
    this.ratingForumLinearLayout = ratingForumLinearLayout;
    this.root = root;
    this.sliderImageView1 = sliderImageView1;
    this.sliderImageView2 = sliderImageView2;
    this.sliderTextView = sliderTextView;
    this.tipDriverNowDescriptionTextView = tipDriverNowDescriptionTextView;
    this.tipDriverNowTitleTextView = tipDriverNowTitleTextView;
    this.tippingDivider = tippingDivider;
    this.tipsSeekBar = tipsSeekBar;
    this.tipsSeekBarRelativeLayout = tipsSeekBarRelativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static OrderTippingFragmentBinding inflate(@NonNull LayoutInflater inflater){
    // Shortcut with no parent and no attaching, so the root's layout_width and layout_height
    // attributes are not applied until a caller adds the view to a container.
    return OrderTippingFragmentBinding.inflate(inflater, null, false);
  }
  
  @NonNull
  public static OrderTippingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching is done separately below,
    // so parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.order_tipping_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return OrderTippingFragmentBinding.bind(view);
  }

  @NonNull
  public static OrderTippingFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after the block and skips the
    // constructor call. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.backTextView;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException.
      AppCompatTextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      View centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // Included layouts are fetched as a plain View first and then wrapped.
      // ConfirmButtonBinding.bind casts the included root to LinearLayout.
      View binding_confirmButton = ViewBindings.findChildViewById(rootView, id);
      ConfirmButtonBinding confirmButton;
      if (binding_confirmButton == null) {
        break missingId;
      }
      confirmButton = ConfirmButtonBinding.bind(binding_confirmButton);

      id = R.id.counterTippingTextView;
      TextView counterTippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTippingTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.initialTippingImageView;
      CircleImageView initialTippingImageView = ViewBindings.findChildViewById(rootView, id);
      if (initialTippingImageView == null) {
        break missingId;
      }

      id = R.id.orderRatingBar;
      RatingBar orderRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingBar == null) {
        break missingId;
      }

      id = R.id.otherCommentsOrSuggestionsEditText;
      EditText otherCommentsOrSuggestionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherCommentsOrSuggestionsEditText == null) {
        break missingId;
      }

      id = R.id.ratingForumLinearLayout;
      LinearLayout ratingForumLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingForumLinearLayout == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast instead of searched for. A rootView that is
      // not a ConstraintLayout throws ClassCastException here, after the earlier lookups have
      // succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sliderImageView1;
      ImageView sliderImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (sliderImageView1 == null) {
        break missingId;
      }

      id = R.id.sliderImageView2;
      ImageView sliderImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (sliderImageView2 == null) {
        break missingId;
      }

      id = R.id.sliderTextView;
      TextView sliderTextView = ViewBindings.findChildViewById(rootView, id);
      if (sliderTextView == null) {
        break missingId;
      }

      id = R.id.tipDriverNowDescriptionTextView;
      TextView tipDriverNowDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipDriverNowDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tipDriverNowTitleTextView;
      TextView tipDriverNowTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipDriverNowTitleTextView == null) {
        break missingId;
      }

      id = R.id.tippingDivider;
      // Same pattern as the confirm button: find the include's root view, then let
      // DividerBinding.bind wrap it.
      View binding_tippingDivider = ViewBindings.findChildViewById(rootView, id);
      DividerBinding tippingDivider;
      if (binding_tippingDivider == null) {
        break missingId;
      }
      tippingDivider = DividerBinding.bind(binding_tippingDivider);

      id = R.id.tipsSeekBar;
      BubbleSeekBar tipsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tipsSeekBar == null) {
        break missingId;
      }

      id = R.id.tipsSeekBarRelativeLayout;
      RelativeLayout tipsSeekBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsSeekBarRelativeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. root and the first argument are the same object,
      // so getRoot and the root field always agree.
      return new OrderTippingFragmentBinding((ConstraintLayout) rootView, backTextView,
          centerImageView, confirmButton, counterTippingTextView, imageView,
          initialTippingImageView, orderRatingBar, otherCommentsOrSuggestionsEditText,
          ratingForumLinearLayout, root, sliderImageView1, sliderImageView2, sliderTextView,
          tipDriverNowDescriptionTextView, tipDriverNowTitleTextView, tippingDivider, tipsSeekBar,
          tipsSeekBarRelativeLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; id
    // still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
