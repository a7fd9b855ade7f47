package com.zalrozo.locale.feature.main.products.itemCustomization;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_hanna_artwork = 2131167157;

    private drawable() {
    }
  }

  public static final class string {
    public static int products_item_customization_add_to_cart_label = 2131886819;

    public static int products_item_customization_artwork_painter_signature = 2131886820;

    public static int products_item_customization_chefs_choice_button_label = 2131886821;

    public static int products_item_customization_chefs_choice_subtitle = 2131886822;

    public static int products_item_customization_chefs_choice_title = 2131886823;

    public static int products_item_customization_delivery_time_picker_title = 2131886824;

    public static int products_item_customization_dietary_conflict_warning = 2131886825;

    public static int products_item_customization_extra = 2131886826;

    public static int products_item_customization_left_half = 2131886827;

    public static int products_item_customization_menu_item_not_found = 2131886828;

    public static int products_item_customization_notes_hint = 2131886829;

    public static int products_item_customization_notes_label = 2131886830;

    public static int products_item_customization_nutrition_action_label = 2131886831;

    public static int products_item_customization_out_of_stock_message = 2131886832;

    public static int products_item_customization_out_of_stock_warning = 2131886833;

    public static int products_item_customization_remaining_quantity_label = 2131886834;

    public static int products_item_customization_right_half = 2131886835;

    public static int products_item_customization_save_item_dialog_cancel = 2131886836;

    public static int products_item_customization_save_item_dialog_confirm = 2131886837;

    public static int products_item_customization_save_item_dialog_input_label = 2131886838;

    public static int products_item_customization_save_item_dialog_title = 2131886839;

    public static int products_item_customization_save_item_label = 2131886840;

    public static int products_item_customization_select_address_warning = 2131886841;

    public static int products_item_customization_size_selection_label = 2131886842;

    public static int products_item_customization_swipe_indication_label = 2131886843;

    public static int products_item_customization_undo = 2131886844;

    public static int products_item_customization_update_cart_label = 2131886845;

    public static int products_item_customization_update_item_label = 2131886846;

    private string() {
    }
  }
}
