package com.zalrozo.locale.feature.cart.cartMain;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int cart_toolbar_header = 2131166664;

    private drawable() {
    }
  }

  public static final class string {
    public static int cart_main_address_connector_at = 2131886192;

    public static int cart_main_address_connector_on = 2131886193;

    public static int cart_main_address_connector_to = 2131886194;

    public static int cart_main_address_order_type_delivery = 2131886195;

    public static int cart_main_address_order_type_pickup = 2131886196;

    public static int cart_main_address_select_address_label = 2131886197;

    public static int cart_main_address_time_now = 2131886198;

    public static int cart_main_checkout_label = 2131886199;

    public static int cart_main_clear_cart_negative_action_label = 2131886200;

    public static int cart_main_clear_cart_positive_action_label = 2131886201;

    public static int cart_main_clear_cart_subtitle = 2131886202;

    public static int cart_main_clear_cart_title = 2131886203;

    public static int cart_main_clear_label = 2131886204;

    public static int cart_main_closed_store_message = 2131886205;

    public static int cart_main_collapsed_title = 2131886206;

    public static int cart_main_coupon_add_label = 2131886207;

    public static int cart_main_coupon_expiring_label = 2131886208;

    public static int cart_main_coupon_label = 2131886209;

    public static int cart_main_coupon_suggested_label = 2131886210;

    public static int cart_main_coupon_view_all_label = 2131886211;

    public static int cart_main_empty_state = 2131886212;

    public static int cart_main_login_label = 2131886213;

    public static int cart_main_note_change_affirmative_action = 2131886214;

    public static int cart_main_note_change_label = 2131886215;

    public static int cart_main_note_change_negative_action = 2131886216;

    public static int cart_main_note_hint_label = 2131886217;

    public static int cart_main_note_max_length_label = 2131886218;

    public static int cart_main_notes_label = 2131886219;

    public static int cart_main_receipt_delivery_charge_label = 2131886220;

    public static int cart_main_receipt_subtotal_label = 2131886221;

    public static int cart_main_receipt_tip_label = 2131886222;

    public static int cart_main_receipt_total_label = 2131886223;

    public static int cart_main_receipt_vat_label = 2131886224;

    public static int cart_main_tip_label = 2131886225;

    public static int cart_main_tip_other_label = 2131886226;

    public static int cart_main_title = 2131886227;

    private string() {
    }
  }
}
