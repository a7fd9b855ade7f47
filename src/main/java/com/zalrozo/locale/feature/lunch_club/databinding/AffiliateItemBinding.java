/*
 * Holds typed references to the affiliate item layout's root ConstraintLayout and its logo image
 * view. inflate creates the view tree, and bind looks up the child by id, failing fast with an
 * exception if it is absent.
 */
package com.zalrozo.locale.feature.lunch_club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.lunch_club.R;

/**
 * A view binding class for the layout file {@code affiliate_item.xml}.
 */
public final class AffiliateItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView companyLogoImageView;

  private AffiliateItemBinding(ConstraintLayout rootView,
      AppCompatImageView companyLogoImageView) {
    this.rootView = rootView;
    this.companyLogoImageView = companyLogoImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AffiliateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AffiliateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The view is
    // added by hand only when asked, and attachToParent true with a null parent would throw.
    View root = inflater.inflate(R.layout.affiliate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AffiliateItemBinding bind(View rootView) {
    // A missing view jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.companyLogoImageView;
      AppCompatImageView companyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AffiliateItemBinding((ConstraintLayout) rootView, companyLogoImageView);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
