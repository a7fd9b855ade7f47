package com.zalrozo.locale.feature.orders.core;

public final class R {
    private R() {
    }

    public static final class string {
        public static int my_orders_delivery_action_show_more_label = 2131886679;
        public static int my_orders_delivery_id_label = 2131886680;
        public static int my_orders_delivery_item_add_on_calendar_label = 2131886681;
        public static int my_orders_delivery_item_add_on_calendar_subtitle = 2131886682;
        public static int my_orders_delivery_item_add_on_calendar_title = 2131886683;
        public static int my_orders_delivery_item_image_label = 2131886684;
        public static int my_orders_delivery_item_rate_the_driver_label = 2131886685;
        public static int my_orders_delivery_item_rate_the_driver_subtitle = 2131886686;
        public static int my_orders_delivery_item_rate_the_driver_title = 2131886687;
        public static int my_orders_delivery_item_tip_the_driver_label = 2131886688;
        public static int my_orders_delivery_item_tip_the_driver_subtitle = 2131886689;
        public static int my_orders_delivery_item_tip_the_driver_subtitle_without_tip = 2131886690;
        public static int my_orders_delivery_item_tip_the_driver_title = 2131886691;
        public static int my_orders_delivery_plural_label = 2131886692;
        public static int my_orders_delivery_single_label = 2131886693;
        public static int my_orders_delivery_state_label_completed = 2131886694;
        public static int my_orders_delivery_state_label_creating = 2131886695;
        public static int my_orders_delivery_state_label_delivering = 2131886696;
        public static int my_orders_delivery_state_label_in_progress = 2131886697;
        public static int my_orders_delivery_state_label_scheduled = 2131886698;
        public static int my_orders_delivery_state_label_voided = 2131886699;

        private string() {
        }
    }
}
