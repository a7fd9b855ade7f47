package com.zalrozo.locale.feature.main.subscriptions;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int add_meals_drawable = 2131166611;
        public static int meal_name_item_background = 2131167386;
        public static int subscription_tab_default_background = 2131167473;
        public static int toolbar_gredient = 2131167485;
        public static int toolbar_header_subscriptions = 2131167505;
    }

    public static final class id {
        private id() {
        }

        public static int addMealsLayout = 2131296403;
        public static int appbar = 2131296445;
        public static int backTextView = 2131296459;
        public static int cardView = 2131296521;
        public static int checkTextView = 2131296551;
        public static int collapsingToolbarLayout = 2131296578;
        public static int contentLayout = 2131296715;
        public static int dateTextView = 2131296765;
        public static int emptyStateView = 2131296851;
        public static int imageView = 2131296950;
        public static int itemsRecyclerView = 2131296978;
        public static int mealsCountTextView = 2131297075;
        public static int mealsRecyclerView = 2131297076;
        public static int nameTextView = 2131297130;
        public static int pendingChoicesTextView = 2131297219;
        public static int productNameTextView = 2131297277;
        public static int recyclerView = 2131297295;
        public static int root = 2131297327;
        public static int showOrHideIconTextView = 2131297397;
        public static int showOrHideTextView = 2131297398;
        public static int stateRecyclerView = 2131297445;
        public static int stateTextView = 2131297446;
        public static int subToolbarTextView = 2131297467;
        public static int subscriptionsTabsRecyclerView = 2131297472;
        public static int subscriptionsViewPager = 2131297473;
        public static int toolbar = 2131297536;
        public static int toolbarImageView = 2131297538;
        public static int weeklyPlansRecyclerView = 2131297608;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_active_subscriptions = 2131493024;
        public static int fragment_choices_subscriptions = 2131493025;
        public static int fragment_expired_subscriptions = 2131493026;
        public static int meal_item = 2131493076;
        public static int meal_plan_day_item = 2131493077;
        public static int meal_plan_item = 2131493078;
        public static int meal_plan_state_item = 2131493079;
        public static int meal_plan_weekly_item = 2131493080;
        public static int reminder_item = 2131493175;
        public static int subscription_tab_item = 2131493202;
        public static int subscriptions_fragment = 2131493203;
    }

    public static final class string {
        public static int hello_blank_fragment = 2131886434;

        private string() {
        }
    }
}
