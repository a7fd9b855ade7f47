/*
 * Gives typed access to the eleven child views of the main fragment layout, including the custom
 * JoystickView and a fragment container. inflate builds the view tree and hands its root to bind.
 * bind looks up the children in a fixed order and stops at the first one missing, throwing an
 * exception that names its resource. Only when every lookup succeeds is the root cast to
 * ConstraintLayout and the binding built.
 */
package com.zalrozo.locale.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.main.R;
import com.zalrozo.locale.feature.main.view.JoystickView;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself; it is a separate field from constraintLayout, which bind looks up by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartCounterTextView;

  @NonNull
  public final ConstraintLayout cartLayout;

  /**
   * Typed only as View because bind needs nothing more from the selection indicators.
   */
  @NonNull
  public final View cartSelectedView;

  @NonNull
  public final AppCompatTextView cartTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView container;

  /**
   * The custom joystick view; its own layout is bound separately by JoystickMotionLayoutBinding.
   */
  @NonNull
  public final JoystickView joystickLayout;

  @NonNull
  public final TextView walletCounterTextView;

  @NonNull
  public final ConstraintLayout walletLayout;

  @NonNull
  public final View walletSelectedView;

  @NonNull
  public final AppCompatTextView walletTextView;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartCounterTextView, @NonNull ConstraintLayout cartLayout,
      @NonNull View cartSelectedView, @NonNull AppCompatTextView cartTextView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView container,
      @NonNull JoystickView joystickLayout, @NonNull TextView walletCounterTextView,
      @NonNull ConstraintLayout walletLayout, @NonNull View walletSelectedView,
      @NonNull AppCompatTextView walletTextView) {
    this.rootView = rootView;
    this.cartCounterTextView = cartCounterTextView;
    this.cartLayout = cartLayout;
    this.cartSelectedView = cartSelectedView;
    this.cartTextView = cartTextView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.joystickLayout = joystickLayout;
    this.walletCounterTextView = walletCounterTextView;
    this.walletLayout = walletLayout;
    this.walletSelectedView = walletSelectedView;
    this.walletTextView = walletTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every child is required: each step writes its ID into id and breaks out on a null lookup.
    // For example, if cartTextView is absent but the three views before it exist, id holds
    // R.id.cartTextView at the break, the message names that resource, and the views after it are
    // never checked.
    missingId: {
      id = R.id.cartCounterTextView;
      TextView cartCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartCounterTextView == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      ConstraintLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cartSelectedView;
      View cartSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (cartSelectedView == null) {
        break missingId;
      }

      id = R.id.cartTextView;
      AppCompatTextView cartTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Looked up by ID like the others, not taken from the root, so the layout must contain a
      // child with this ID even though the root is also a ConstraintLayout.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.joystick_layout;
      // The lookup is generic and its result is cast when assigned, so a view with this ID that is
      // not a JoystickView fails with ClassCastException rather than the missing-view error.
      JoystickView joystickLayout = ViewBindings.findChildViewById(rootView, id);
      if (joystickLayout == null) {
        break missingId;
      }

      id = R.id.walletCounterTextView;
      TextView walletCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletCounterTextView == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      ConstraintLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.walletSelectedView;
      View walletSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (walletSelectedView == null) {
        break missingId;
      }

      id = R.id.walletTextView;
      AppCompatTextView walletTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new MainFragmentBinding((ConstraintLayout) rootView, cartCounterTextView, cartLayout,
          cartSelectedView, cartTextView, constraintLayout, container, joystickLayout,
          walletCounterTextView, walletLayout, walletSelectedView, walletTextView);
    }
    // getResourceName converts the numeric ID left by the failing step into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
