package com.zalrozo.locale.feature.stores.details;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int address_white_gradient = 2131166613;

        private drawable() {
        }
    }

    public static final class id {
        public static int addressDetailsTextView = 2131296412;
        public static int addressTitleTextView = 2131296417;
        public static int backTextView = 2131296459;
        public static int brandNameTextView = 2131296494;
        public static int brandsRecyclerView = 2131296495;
        public static int brandsTitleTextView = 2131296496;
        public static int constraintLayout = 2131296710;
        public static int daysTextView = 2131296771;
        public static int hoursTextView = 2131296938;
        public static int linearLayout = 2131297020;
        public static int mapFragment = 2131297043;
        public static int navigationIconTextView = 2131297136;
        public static int openingHoursRecyclerView = 2131297187;
        public static int openingHoursTitleTextView = 2131297188;
        public static int orderNowButton = 2131297192;
        public static int phoneIconTextView = 2131297224;
        public static int phoneTextView = 2131297227;
        public static int phoneTitleTextView = 2131297228;
        public static int storeNameTextView = 2131297459;
        public static int storeStateTextView = 2131297461;

        private id() {
        }
    }

    public static final class layout {
        public static int opening_hours_item = 2131493140;
        public static int order_now_button = 2131493146;
        public static int store_brand_item = 2131493196;
        public static int store_details_fragment = 2131493197;

        private layout() {
        }
    }
}
