/*
 * Binds the lunch_club_verification_fragment layout. bind looks up the check image, the included
 * continue button and the title text under the root, and stores them with the root
 * ConstraintLayout. The included button is wrapped in its own ContinueVerificationButtonBinding.
 * inflate creates the view and passes it to bind, so both paths report a missing child the same
 * way.
 */
package com.zalrozo.locale.feature.lunch_club.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.feature.lunch_club.verification.R;

@SuppressWarnings("PMD")
public final class LunchClubVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkTextView;

  @NonNull
  public final ContinueVerificationButtonBinding continueVerificationButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private LunchClubVerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkTextView,
      @NonNull ContinueVerificationButtonBinding continueVerificationButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.continueVerificationButton = continueVerificationButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchClubVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchClubVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lunch_club_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchClubVerificationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below, so the first missing view in lookup order is the one reported. For example, if the
    // check image is found but the continue button is not, id still holds
    // R.id.continueVerificationButton when the message is built.
    missingId: {
      id = R.id.checkTextView;
      ImageView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.continueVerificationButton;
      View continueVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (continueVerificationButton == null) {
        break missingId;
      }
      // The nested binding is made before the title is checked, so an included view whose root is
      // not a LinearLayout fails here even if the title is also missing.
      ContinueVerificationButtonBinding binding_continueVerificationButton = ContinueVerificationButtonBinding.bind(continueVerificationButton);

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LunchClubVerificationFragmentBinding((ConstraintLayout) rootView, checkTextView,
          binding_continueVerificationButton, titleTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
