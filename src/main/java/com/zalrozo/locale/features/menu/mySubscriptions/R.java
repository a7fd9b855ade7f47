package com.zalrozo.locale.features.menu.mySubscriptions;

public final class R {

    private R() {}

    public static final class drawable {
        public static int toolbar_header_my_subscriptions = 2131167497;
        private drawable() {}
    }

    public static final class string {

        public static int my_subscriptions_active_meal_state_breakfast = 2131886728;
        public static int my_subscriptions_active_meal_state_dinner = 2131886729;
        public static int my_subscriptions_active_meal_state_lunch = 2131886730;
        public static int my_subscriptions_active_tab_empty_state_label = 2131886731;
        public static int my_subscriptions_active_tab_label = 2131886732;
        public static int my_subscriptions_add_meals_label = 2131886733;
        public static int my_subscriptions_expired_tab_empty_state_label = 2131886734;
        public static int my_subscriptions_expired_tab_label = 2131886735;
        public static int my_subscriptions_reminder_tab_empty_state_label = 2131886736;
        public static int my_subscriptions_reminder_tab_label = 2131886737;
        public static int my_subscriptions_subscription_update_confirm_label = 2131886738;
        public static int my_subscriptions_subscription_update_cooler_bag_alert_title = 2131886739;
        public static int my_subscriptions_subscription_update_success_message = 2131886740;
        public static int my_subscriptions_title = 2131886741;

        private string() {}
    }
}
