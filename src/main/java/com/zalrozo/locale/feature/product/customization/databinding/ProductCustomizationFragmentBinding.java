/*
 * Gives typed access to the views of the product customization fragment layout, so callers can
 * reach them without looking up ids. inflate builds R.layout.product_customization_fragment and
 * hands the root to bind. bind finds each required child by id, binds the three included
 * sub-layouts through their own binding classes, and passes everything to the private constructor.
 * If any view is absent, bind throws a NullPointerException that names the id, so an instance
 * exists only when all views were found. Callers get the root from getRoot and the views from
 * public final fields, which are set once in the constructor.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalrozo.locale.feature.product.customization.LockableNestedScrollView;
import com.zalrozo.locale.feature.product.customization.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class ProductCustomizationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is CoordinatorLayout because bind casts the root it receives to
   * that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of an included sub-layout, not a View. bind creates it by passing the view
   * found under R.id.addToCartButton to QuantityAddToCartButtonBinding.bind, and callers reach
   * that sub-layout's views through this object.
   */
  @NonNull
  public final QuantityAddToCartButtonBinding addToCartButton;

  @NonNull
  public final ConstraintLayout addToCartLayout;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A plain View reference. bind does not cast it to a subclass, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View bottomSpaceBelowProductDairies;

  @NonNull
  public final AppCompatTextView categoryNameTextView;

  /**
   * Another nested binding, built in bind from the view with id R.id.chefChoicesButton.
   */
  @NonNull
  public final SelectChefChoicesButtonBinding chefChoicesButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as LinearLayoutCompat. The layout must declare that class (or a subclass) for this id,
   * or the cast in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat contentConstraintLayout;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final AppCompatTextView couponBackTextView;

  @NonNull
  public final AppCompatTextView couponNameTextView;

  /**
   * The layout contains both this toolbar and defaultToolbar, each with its own back text view.
   * Both are always bound, and callers decide which one is shown.
   */
  @NonNull
  public final Toolbar couponToolbar;

  @NonNull
  public final AppCompatTextView currentCouponNumberTextView;

  @NonNull
  public final AppCompatTextView customBannerTextView;

  /**
   * dairyFree, glutenFree, keto, vegan and vegetarian each have a BanView, an Item and a TextView
   * field. bind looks up each one separately from the root, so callers do not need to search
   * inside the Item containers.
   */
  @NonNull
  public final AppCompatTextView dairyFreeBanView;

  @NonNull
  public final LinearLayoutCompat dairyFreeItem;

  @NonNull
  public final AppCompatTextView dairyFreeTextView;

  /**
   * A FlexboxLayout from the Google flexbox library. Only the reference is kept here, and any
   * child views are handled by callers.
   */
  @NonNull
  public final FlexboxLayout dairyItemsFlexboxLayout;

  @NonNull
  public final AppCompatTextView defaultBackTextView;

  @NonNull
  public final Toolbar defaultToolbar;

  @NonNull
  public final LinearLayoutCompat favoriteIconButton;

  @NonNull
  public final AppCompatTextView favoriteTextView;

  @NonNull
  public final AppCompatTextView glutenFreeBanView;

  @NonNull
  public final LinearLayoutCompat glutenFreeItem;

  @NonNull
  public final AppCompatTextView glutenFreeTextView;

  @NonNull
  public final AppCompatTextView ketoBanView;

  @NonNull
  public final LinearLayoutCompat ketoItem;

  @NonNull
  public final AppCompatTextView ketoTextView;

  /**
   * A custom scroll view class from this feature's package. The layout must use exactly this class
   * for the id, or the cast in bind fails with a ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView newTextView;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final LinearLayout notesLinearLayout;

  @NonNull
  public final LinearLayoutCompat nutritionIconButton;

  @NonNull
  public final AppCompatTextView productAvailabilityTimeTextView;

  /**
   * An HtmlTextView from the org.sufficientlysecure htmltextview library. This class does not set
   * its content.
   */
  @NonNull
  public final HtmlTextView productDescriptionTextView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  /**
   * Only the reference is bound here. No adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ComposeView that hosts Compose UI inside this view hierarchy. Its content is not set here
   * and must be supplied by callers.
   */
  @NonNull
  public final ComposeView selectAddressWarning;

  /**
   * Nested binding for the included swipe-up layout, built in bind from the view with id
   * R.id.swipeUpToCustomizeView.
   */
  @NonNull
  public final SwipeUpToCustomizeItemBinding swipeUpToCustomizeView;

  @NonNull
  public final LinearLayoutCompat updateSavedItemIconButton;

  @NonNull
  public final AppCompatTextView veganBanView;

  @NonNull
  public final LinearLayoutCompat veganItem;

  @NonNull
  public final AppCompatTextView veganTextView;

  @NonNull
  public final AppCompatTextView vegetarianBanView;

  @NonNull
  public final LinearLayoutCompat vegetarianItem;

  @NonNull
  public final AppCompatTextView vegetarianTextView;

  private ProductCustomizationFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QuantityAddToCartButtonBinding addToCartButton,
      @NonNull ConstraintLayout addToCartLayout, @NonNull AppBarLayout appbar,
      @NonNull View bottomSpace, @NonNull View bottomSpaceBelowProductDairies,
      @NonNull AppCompatTextView categoryNameTextView,
      @NonNull SelectChefChoicesButtonBinding chefChoicesButton,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayoutCompat contentConstraintLayout, @NonNull MaterialCardView contentLayout,
      @NonNull AppCompatTextView couponBackTextView, @NonNull AppCompatTextView couponNameTextView,
      @NonNull Toolbar couponToolbar, @NonNull AppCompatTextView currentCouponNumberTextView,
      @NonNull AppCompatTextView customBannerTextView,
      @NonNull AppCompatTextView dairyFreeBanView,
      @NonNull LinearLayoutCompat dairyFreeItem, @NonNull AppCompatTextView dairyFreeTextView,
      @NonNull FlexboxLayout dairyItemsFlexboxLayout,
      @NonNull AppCompatTextView defaultBackTextView, @NonNull Toolbar defaultToolbar,
      @NonNull LinearLayoutCompat favoriteIconButton,
      @NonNull AppCompatTextView favoriteTextView,
      @NonNull AppCompatTextView glutenFreeBanView,
      @NonNull LinearLayoutCompat glutenFreeItem,
      @NonNull AppCompatTextView glutenFreeTextView,
      @NonNull AppCompatTextView ketoBanView,
      @NonNull LinearLayoutCompat ketoItem,
      @NonNull AppCompatTextView ketoTextView,
      @NonNull LockableNestedScrollView nestedScrollView, @NonNull AppCompatTextView newTextView,
      @NonNull EditText notesEditText, @NonNull LinearLayout notesLinearLayout,
      @NonNull LinearLayoutCompat nutritionIconButton,
      @NonNull AppCompatTextView productAvailabilityTimeTextView,
      @NonNull HtmlTextView productDescriptionTextView,
      @NonNull AppCompatImageView productImageView, @NonNull AppCompatTextView productNameTextView,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView selectAddressWarning,
      @NonNull SwipeUpToCustomizeItemBinding swipeUpToCustomizeView,
      @NonNull LinearLayoutCompat updateSavedItemIconButton,
      @NonNull AppCompatTextView veganBanView, @NonNull LinearLayoutCompat veganItem,
      @NonNull AppCompatTextView veganTextView,
      @NonNull AppCompatTextView vegetarianBanView,
      @NonNull LinearLayoutCompat vegetarianItem,
      @NonNull AppCompatTextView vegetarianTextView) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.addToCartLayout = addToCartLayout;
    this.appbar = appbar;
    this.bottomSpace = bottomSpace;
    this.bottomSpaceBelowProductDairies = bottomSpaceBelowProductDairies;
    this.categoryNameTextView = categoryNameTextView;
    this.chefChoicesButton = chefChoicesButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentLayout = contentLayout;
    this.couponBackTextView = couponBackTextView;
    this.couponNameTextView = couponNameTextView;
    this.couponToolbar = couponToolbar;
    this.currentCouponNumberTextView = currentCouponNumberTextView;
    this.customBannerTextView = customBannerTextView;
    this.dairyFreeBanView = dairyFreeBanView;
    this.dairyFreeItem = dairyFreeItem;
    this.dairyFreeTextView = dairyFreeTextView;
    this.dairyItemsFlexboxLayout = dairyItemsFlexboxLayout;
    this.defaultBackTextView = defaultBackTextView;
    this.defaultToolbar = defaultToolbar;
    this.favoriteIconButton = favoriteIconButton;
    this.favoriteTextView = favoriteTextView;
    this.glutenFreeBanView = glutenFreeBanView;
    this.glutenFreeItem = glutenFreeItem;
    this.glutenFreeTextView = glutenFreeTextView;
    this.ketoBanView = ketoBanView;
    this.ketoItem = ketoItem;
    this.ketoTextView = ketoTextView;
    this.nestedScrollView = nestedScrollView;
    this.newTextView = newTextView;
    this.notesEditText = notesEditText;
    this.notesLinearLayout = notesLinearLayout;
    this.nutritionIconButton = nutritionIconButton;
    this.productAvailabilityTimeTextView = productAvailabilityTimeTextView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.recyclerView = recyclerView;
    this.selectAddressWarning = selectAddressWarning;
    this.swipeUpToCustomizeView = swipeUpToCustomizeView;
    this.updateSavedItemIconButton = updateSavedItemIconButton;
    this.veganBanView = veganBanView;
    this.veganItem = veganItem;
    this.veganTextView = veganTextView;
    this.vegetarianBanView = vegetarianBanView;
    this.vegetarianItem = vegetarianItem;
    this.vegetarianTextView = vegetarianTextView;
  }

  /**
   * Returns the CoordinatorLayout passed to bind. For an inflated layout, this is the view a
   * fragment would return as its content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no LayoutParams from a
   * container, and the caller must add it to a parent.
   */
  @NonNull
  public static ProductCustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent. It returns the binding, not the
   * parent, so getRoot on the result is always the inflated layout root.
   */
  @NonNull
  public static ProductCustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to that
    // parent. The call still returns the inflated root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.product_customization_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a binding returned with attachToParent true already
    // belongs to the parent's view tree.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a CoordinatorLayout whose descendants carry all the
   * listed ids. bind can also wrap a view that already exists, such as one inflated elsewhere,
   * without inflating again.
   */
  @NonNull
  public static ProductCustomizationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the rest of the lookups and the constructor
    // call with a single break. Control then lands on the code after the block, which reports the
    // id that was missing.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id of the view
      // that was not found. Each later step follows the same order: assign id, look it up, break
      // on null.
      id = R.id.addToCartButton;
      View addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }
      QuantityAddToCartButtonBinding binding_addToCartButton = QuantityAddToCartButtonBinding.bind(addToCartButton);

      // Lookups run in the order written, so the first missing id stops the search. For example,
      // if both appbar and recyclerView are absent, the exception names appbar and recyclerView is
      // never looked up.
      id = R.id.addToCartLayout;
      ConstraintLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView. The root itself is not a match, so
      // each id has to belong to a descendant.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.bottomSpaceBelowProductDairies;
      View bottomSpaceBelowProductDairies = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceBelowProductDairies == null) {
        break missingId;
      }

      id = R.id.categoryNameTextView;
      AppCompatTextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // For included layouts, the view is first found as a plain View. The nested binding is
      // created only after the null check, so the nested bind never receives null.
      id = R.id.chefChoicesButton;
      View chefChoicesButton = ViewBindings.findChildViewById(rootView, id);
      if (chefChoicesButton == null) {
        break missingId;
      }
      // If the included layout lacks a view the nested binding requires, that class's own bind
      // decides the failure. This method only confirms that the included root exists.
      SelectChefChoicesButtonBinding binding_chefChoicesButton = SelectChefChoicesButtonBinding.bind(chefChoicesButton);

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      LinearLayoutCompat contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      MaterialCardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.couponBackTextView;
      AppCompatTextView couponBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponBackTextView == null) {
        break missingId;
      }

      id = R.id.couponNameTextView;
      AppCompatTextView couponNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTextView == null) {
        break missingId;
      }

      id = R.id.couponToolbar;
      Toolbar couponToolbar = ViewBindings.findChildViewById(rootView, id);
      if (couponToolbar == null) {
        break missingId;
      }

      id = R.id.currentCouponNumberTextView;
      AppCompatTextView currentCouponNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentCouponNumberTextView == null) {
        break missingId;
      }

      id = R.id.customBannerTextView;
      AppCompatTextView customBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (customBannerTextView == null) {
        break missingId;
      }

      id = R.id.dairyFreeBanView;
      AppCompatTextView dairyFreeBanView = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeBanView == null) {
        break missingId;
      }

      id = R.id.dairyFreeItem;
      LinearLayoutCompat dairyFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeItem == null) {
        break missingId;
      }

      id = R.id.dairyFreeTextView;
      AppCompatTextView dairyFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeTextView == null) {
        break missingId;
      }

      // The assignment target's type tells the generic lookup which class to return. A view of
      // another class under this id causes a ClassCastException at this line, not a break.
      id = R.id.dairyItemsFlexboxLayout;
      FlexboxLayout dairyItemsFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dairyItemsFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.defaultBackTextView;
      AppCompatTextView defaultBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultBackTextView == null) {
        break missingId;
      }

      id = R.id.defaultToolbar;
      Toolbar defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.favoriteIconButton;
      LinearLayoutCompat favoriteIconButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIconButton == null) {
        break missingId;
      }

      id = R.id.favoriteTextView;
      AppCompatTextView favoriteTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextView == null) {
        break missingId;
      }

      id = R.id.glutenFreeBanView;
      AppCompatTextView glutenFreeBanView = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeBanView == null) {
        break missingId;
      }

      id = R.id.glutenFreeItem;
      LinearLayoutCompat glutenFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeItem == null) {
        break missingId;
      }

      id = R.id.glutenFreeTextView;
      AppCompatTextView glutenFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeTextView == null) {
        break missingId;
      }

      id = R.id.ketoBanView;
      AppCompatTextView ketoBanView = ViewBindings.findChildViewById(rootView, id);
      if (ketoBanView == null) {
        break missingId;
      }

      id = R.id.ketoItem;
      LinearLayoutCompat ketoItem = ViewBindings.findChildViewById(rootView, id);
      if (ketoItem == null) {
        break missingId;
      }

      id = R.id.ketoTextView;
      AppCompatTextView ketoTextView = ViewBindings.findChildViewById(rootView, id);
      if (ketoTextView == null) {
        break missingId;
      }

      // Same check as the others. A missing custom scroll view produces the usual missing-view
      // exception, while a view of the wrong class produces a ClassCastException.
      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newTextView;
      AppCompatTextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.notesLinearLayout;
      LinearLayout notesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLinearLayout == null) {
        break missingId;
      }

      id = R.id.nutritionIconButton;
      LinearLayoutCompat nutritionIconButton = ViewBindings.findChildViewById(rootView, id);
      if (nutritionIconButton == null) {
        break missingId;
      }

      id = R.id.productAvailabilityTimeTextView;
      AppCompatTextView productAvailabilityTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityTimeTextView == null) {
        break missingId;
      }

      id = R.id.productDescriptionTextView;
      HtmlTextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up like any other view. bind does not check whether the ComposeView has content.
      id = R.id.selectAddressWarning;
      ComposeView selectAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressWarning == null) {
        break missingId;
      }

      id = R.id.swipeUpToCustomizeView;
      // The included swipe-up root is found as a plain View so that its own binding class can wrap
      // it on the following line.
      View swipeUpToCustomizeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpToCustomizeView == null) {
        break missingId;
      }
      SwipeUpToCustomizeItemBinding binding_swipeUpToCustomizeView = SwipeUpToCustomizeItemBinding.bind(swipeUpToCustomizeView);

      // The lookups from here to the end follow the same order as the constructor parameters,
      // which makes it easier to keep the two lists matched when ids are added or removed.
      id = R.id.updateSavedItemIconButton;
      LinearLayoutCompat updateSavedItemIconButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSavedItemIconButton == null) {
        break missingId;
      }

      id = R.id.veganBanView;
      AppCompatTextView veganBanView = ViewBindings.findChildViewById(rootView, id);
      if (veganBanView == null) {
        break missingId;
      }

      id = R.id.veganItem;
      LinearLayoutCompat veganItem = ViewBindings.findChildViewById(rootView, id);
      if (veganItem == null) {
        break missingId;
      }

      id = R.id.veganTextView;
      AppCompatTextView veganTextView = ViewBindings.findChildViewById(rootView, id);
      if (veganTextView == null) {
        break missingId;
      }

      id = R.id.vegetarianBanView;
      AppCompatTextView vegetarianBanView = ViewBindings.findChildViewById(rootView, id);
      if (vegetarianBanView == null) {
        break missingId;
      }

      id = R.id.vegetarianItem;
      LinearLayoutCompat vegetarianItem = ViewBindings.findChildViewById(rootView, id);
      if (vegetarianItem == null) {
        break missingId;
      }

      id = R.id.vegetarianTextView;
      AppCompatTextView vegetarianTextView = ViewBindings.findChildViewById(rootView, id);
      if (vegetarianTextView == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The cast assumes the caller passed
      // a CoordinatorLayout; any other root type throws ClassCastException here, after all the
      // lookups have already run.
      return new ProductCustomizationFragmentBinding((CoordinatorLayout) rootView,
          binding_addToCartButton, addToCartLayout, appbar, bottomSpace,
          bottomSpaceBelowProductDairies, categoryNameTextView, binding_chefChoicesButton,
          collapsingToolbarLayout, contentConstraintLayout, contentLayout, couponBackTextView,
          couponNameTextView, couponToolbar, currentCouponNumberTextView, customBannerTextView,
          dairyFreeBanView, dairyFreeItem, dairyFreeTextView, dairyItemsFlexboxLayout,
          defaultBackTextView, defaultToolbar, favoriteIconButton, favoriteTextView,
          glutenFreeBanView, glutenFreeItem, glutenFreeTextView, ketoBanView, ketoItem,
          ketoTextView, nestedScrollView, newTextView, notesEditText, notesLinearLayout,
          nutritionIconButton, productAvailabilityTimeTextView, productDescriptionTextView,
          productImageView, productNameTextView, recyclerView, selectAddressWarning,
          binding_swipeUpToCustomizeView, updateSavedItemIconButton, veganBanView, veganItem,
          veganTextView, vegetarianBanView, vegetarianItem, vegetarianTextView);
    }
    // The local variable missingId is separate from the block label, because Java keeps labels and
    // variables in different namespaces. getResourceName turns the numeric id into a readable name
    // of the form package:type/entry, for example one ending in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so a layout that does
    // not match its binding fails as soon as it is bound, rather than later when a field would be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
