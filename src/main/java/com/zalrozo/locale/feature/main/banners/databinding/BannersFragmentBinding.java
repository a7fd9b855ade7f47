/*
 * Wraps the banners_fragment layout: a NestedScrollView root holding a WrapContentViewPager and
 * two RecyclerViews. Instances are built only in bind, which both inflate overloads reach after
 * inflating. bind checks the view pager first, then the indicators list, then the main list. It
 * stops at the first one missing, so a layout lacking two of them reports only the earlier one.
 */
package com.zalrozo.locale.feature.main.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.WrapContentViewPager;
import com.zalrozo.locale.feature.main.banners.R;

public final class BannersFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WrapContentViewPager featureBannersViewPager;

  @NonNull
  public final RecyclerView indicatorsRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  private BannersFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull WrapContentViewPager featureBannersViewPager,
      @NonNull RecyclerView indicatorsRecyclerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.featureBannersViewPager = featureBannersViewPager;
    this.indicatorsRecyclerView = indicatorsRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params derived from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.banners_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannersFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each missing view breaks out of this labeled block with id holding that view's ID. For
    // example, if the pager and indicators are found but recyclerView is not, the message names
    // recyclerView.
    missingId: {
      id = R.id.featureBannersViewPager;
      WrapContentViewPager featureBannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featureBannersViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorsRecyclerView;
      RecyclerView indicatorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Reaching this line means all
      // three children were found.
      return new BannersFragmentBinding((NestedScrollView) rootView, featureBannersViewPager,
          indicatorsRecyclerView, recyclerView);
    }
    // The numeric ID is converted to its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
