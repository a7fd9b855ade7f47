package com.zalrozo.feature.main.cart.order_datetime;

public final class R {
    private R() {}

    public static final class drawable {
        public static int date_selcted_background = 2131166744;

        public static int datetime_background = 2131166745;

        private drawable() {}
    }

    public static final class id {
        public static int checkTextView = 2131296551;

        public static int closedStoreWarningTextView = 2131296572;

        public static int contentLayout = 2131296715;

        public static int dateTextView = 2131296765;

        public static int emptySpaceView = 2131296850;

        public static int laterLayout = 2131296997;

        public static int nowLayout = 2131297165;

        public static int pickerView = 2131297232;

        public static int saveButton = 2131297335;

        public static int timeTextView = 2131297521;

        public static int titleTextView = 2131297532;

        public static int typeTextView = 2131297558;

        private id() {}
    }

    public static final class layout {
        public static int later_item = 2131493040;

        public static int now_item = 2131493134;

        public static int order_date_time_fragment = 2131493145;

        public static int save_button = 2131493178;

        private layout() {}
    }
}
