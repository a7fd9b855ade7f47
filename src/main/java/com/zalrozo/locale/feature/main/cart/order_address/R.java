package com.zalrozo.locale.feature.main.cart.order_address;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int lunch_club_badge = 2131167358;
        public static int w3w = 2131167514;

        private drawable() {
        }
    }

    public static final class id {
        public static int addNewAddressButton = 2131296404;
        public static int addressDetailsTextView = 2131296412;
        public static int addressNameTextView = 2131296416;
        public static int arrowTextView = 2131296447;
        public static int constraintLayout = 2131296710;
        public static int contentLayout = 2131296715;
        public static int divider = 2131296817;
        public static int emptySpaceView = 2131296850;
        public static int labelsContainer = 2131296991;
        public static int lunchClubBadgeImageView = 2131297039;
        public static int mapPinImageView = 2131297046;
        public static int menuTextView = 2131297078;
        public static int nearByAddressesLinearLayout = 2131297144;
        public static int nearByAddressesTextView = 2131297145;
        public static int recyclerView = 2131297295;
        public static int titleTextView = 2131297532;
        public static int w3wLinearLayout = 2131297596;
        public static int w3wTextView = 2131297601;

        private id() {
        }
    }

    public static final class layout {
        public static int add_new_address_button = 2131492895;
        public static int add_new_address_item = 2131492896;
        public static int address_item = 2131492900;
        public static int order_address_fragment = 2131493142;

        private layout() {
        }
    }
}
