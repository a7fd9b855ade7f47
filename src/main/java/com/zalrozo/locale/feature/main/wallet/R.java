package com.zalrozo.locale.feature.main.wallet;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}
        public static int wallet_fragment = 2131493210;
        public static int lunch_club_fragment = 2131493050;
        public static int offers_fragment = 2131493137;
        public static int add_coupon_fragment = 2131492894;
        public static int coupon_item = 2131492977;
        public static int coupon_type_item = 2131492979;
        public static int join_lunch_club_layout = 2131493038;
        public static int redeem_coupon_layout = 2131493172;
    }

    public static final class id {
        private id() {}
        public static int useNowButton = 2131297569;
        public static int recyclerView = 2131297295;
        public static int toolbarImageView = 2131297538;
        public static int logo = 2131297033;
        public static int userCouponsRecyclerView = 2131297570;
        public static int emptyStateView = 2131296851;
        public static int lunchClubSubToolbarTextView = 2131297040;
        public static int offersSubToolbarTextView = 2131297177;
        public static int offerForNewCustomersRecyclerView = 2131297175;
        public static int offerForRegisteredCustomersRecyclerView = 2131297176;
        public static int enterCouponCodeCardView = 2131296858;
        public static int redeemCouponLayout = 2131297299;
        public static int nameTextView = 2131297130;
        public static int contentLayout = 2131296715;
        public static int afterRedeemCouponLinearLayout = 2131296424;
        public static int bottomViews = 2131296485;
        public static int saveForLaterButton = 2131297336;
        public static int collapsingToolbarLayout = 2131296578;
        public static int redeemCouponCodeEditText = 2131297298;
        public static int redeemCouponButton = 2131297297;
        public static int joinLunchClubLayout = 2131296980;
        public static int emptyCouponState = 2131296849;
        public static int couponsViewPager = 2131296746;
        public static int couponTypesRecyclerView = 2131296743;
        public static int toolbar = 2131297536;
        public static int couponImageView = 2131296739;
        public static int menuTextView = 2131297078;
        public static int addCouponSubToolbarTextView = 2131296402;
        public static int couponNameTextView = 2131296740;
        public static int joinLunchClubCouponHeader = 2131296979;
        public static int cardView = 2131296521;
        public static int availableOffersForNewCustomersHeader = 2131296456;
        public static int availableOffersForRegisteredCustomersHeader = 2131296457;
        public static int nameMenuTextView = 2131297129;
        public static int couponDescriptionLinearLayout = 2131296735;
        public static int couponDescriptionTextView = 2131296736;
        public static int expireDateTextView = 2131296867;
        public static int appbar = 2131296445;
    }

    public static final class drawable {
        private drawable() {}
        public static int toolbar_header_lunch_club = 2131167496;
        public static int wallet_toolbar_gradient = 2131167515;
        public static int toolbar_header_offers = 2131167498;
        public static int toolbar_header_add_coupon = 2131167488;
        public static int coupon_type_default_background = 2131166739;
        public static int join_lunch_club = 2131167353;
    }

    public static final class string {
        private string() {}
        public static int your_wallet = 2131886946;
        public static int available_offers_for_new_customers = 2131886129;
        public static int available_offers_for_registered_customers = 2131886130;
    }
}
