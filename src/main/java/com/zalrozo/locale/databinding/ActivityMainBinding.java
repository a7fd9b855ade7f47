/*
 * Wraps the activity_main layout in typed fields. inflate() creates the view tree and hands it to
 * bind(), which looks up the required child. Callers get either a complete binding or an
 * exception. The root CoordinatorLayout is exposed both through getRoot() and through the public
 * root field, and both refer to the same view.
 */
package com.zalrozo.locale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FragmentContainerView screenContainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout root, @NonNull FragmentContainerView screenContainer) {
    this.rootView = rootView;
    this.root = root;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params resolve against it. Attaching is done by addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view given is not a CoordinatorLayout.
    CoordinatorLayout root = (CoordinatorLayout) rootView;

    int id;
    // The labeled block lets a failed lookup break out while id still holds the ID that was not
    // found, so the code after the block can report it.
    missingId: {
      id = R.id.screen_container;
      FragmentContainerView screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, root, screenContainer);
    }
    // Reached only when screen_container is absent. getResourceName turns the int ID into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
