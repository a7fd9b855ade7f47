/*
 * View binding for the delivery time slots item layout. inflate loads the layout without letting
 * the inflater attach it, and bind finds each required child by ID, throwing with the name of the
 * first one that is absent. The section title is an included layout, so bind wraps that child in a
 * SectionTitleItemBinding and exposes the nested binding instead of a raw view.
 */
package com.zalrozo.locale.feature.product.customization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerView;
import com.zalrozo.locale.feature.product.customization.R;

public final class DeliveryTimeSlotsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this ID.
   */
  @NonNull
  public final View bottomSpace;

  /**
   * Nested binding for the included section title; its views are reached through this object
   * rather than through fields on this class.
   */
  @NonNull
  public final SectionTitleItemBinding ingredientTitleItem;

  @NonNull
  public final BarrelPickerView pickerView;

  private DeliveryTimeSlotsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomSpace, @NonNull SectionTitleItemBinding ingredientTitleItem,
      @NonNull BarrelPickerView pickerView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ingredientTitleItem = ingredientTitleItem;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTimeSlotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTimeSlotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_time_slots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTimeSlotsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ingredientTitleItem;
      View ingredientTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (ingredientTitleItem == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before pickerView is looked up.
      SectionTitleItemBinding binding_ingredientTitleItem = SectionTitleItemBinding.bind(ingredientTitleItem);

      id = R.id.pickerView;
      BarrelPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      return new DeliveryTimeSlotsItemBinding((LinearLayoutCompat) rootView, bottomSpace,
          binding_ingredientTitleItem, pickerView);
    }
    // id still holds the last ID tried, which is the one that was missing, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
