package com.zalrozo.locale.feature.lunch_club;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int affiliate_search_drawable = 2131166614;
        public static int toolbar_gradient_drawable = 2131167484;
        public static int toolbar_header_affiliates = 2131167490;
    }

    public static final class id {
        private id() {}

        public static int appbar = 2131296445;
        public static int backTextView = 2131296459;
        public static int collapsingToolbarLayout = 2131296578;
        public static int companyLogoImageView = 2131296701;
        public static int logo = 2131297033;
        public static int menuTextView = 2131297078;
        public static int recyclerView = 2131297295;
        public static int searchEditText = 2131297351;
        public static int subToolbarTextView = 2131297467;
        public static int toolbar = 2131297536;
    }

    public static final class layout {
        private layout() {}

        public static int affiliate_item = 2131492901;
        public static int affiliates_fragment = 2131492902;
    }
}
