/*
 * Holds the view inflated from the splash layout, whose root is a ScalableVideoView. Both inflate
 * methods end in bind(), which wraps the given root.
 */
package com.zalrozo.locale.feature.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalrozo.locale.feature.splash.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

public final class FragmentSplashBinding implements ViewBinding {
  private final ScalableVideoView rootView;

  private FragmentSplashBinding(ScalableVideoView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ScalableVideoView getRoot() {
    return rootView;
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, so a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSplashBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new FragmentSplashBinding((ScalableVideoView) rootView);
  }
}
