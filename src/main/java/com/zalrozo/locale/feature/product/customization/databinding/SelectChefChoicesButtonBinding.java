/*
 * Wraps the select_chef_choices_button layout, a LinearLayout root with one child LinearLayout
 * named selectChefChoicesButton. inflate builds the view and passes its root to bind, which looks
 * up that single child and throws a NullPointerException naming its id if the child is absent.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.product.customization.R;

public final class SelectChefChoicesButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectChefChoicesButton;

  private SelectChefChoicesButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectChefChoicesButton) {
    this.rootView = rootView;
    this.selectChefChoicesButton = selectChefChoicesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectChefChoicesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectChefChoicesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root. A true
    // attachToParent then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.select_chef_choices_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectChefChoicesButtonBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled block used by the other
    // bindings; the check and the error message use the same id.
    int id = R.id.selectChefChoicesButton;
    LinearLayout selectChefChoicesButton = ViewBindings.findChildViewById(rootView, id);
    if (selectChefChoicesButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both root and child must be LinearLayouts, so a root of any other type fails this cast.
    return new SelectChefChoicesButtonBinding((LinearLayout) rootView, selectChefChoicesButton);
  }
}
