package com.zalrozo.locale.feature.order.summary;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int order_basic_details_background = 2131167444;

    public static int order_product_background = 2131167445;

    public static int subscription_reminder_background = 2131167472;

    public static int tip_rate_button_background = 2131167475;

    public static int tipping_reviews_background = 2131167479;

    public static int toolbar_header_order_summary = 2131167499;

    private drawable() {
    }
  }

  public static final class id {
    public static int addToCalenderItem = 2131296407;

    public static int addressLinearLayout = 2131296414;

    public static int appbar = 2131296445;

    public static int backTextView = 2131296459;

    public static int collapsingToolbarLayout = 2131296578;

    public static int couponImageCardView = 2131296738;

    public static int couponImageView = 2131296739;

    public static int couponNameTextView = 2131296740;

    public static int couponsDivider = 2131296744;

    public static int couponsRecyclerView = 2131296745;

    public static int dateTextView = 2131296765;

    public static int dateTimeTextView = 2131296766;

    public static int daysLinearLayout = 2131296770;

    public static int daysTextView = 2131296771;

    public static int deliveringAnimationView = 2131296779;

    public static int deliveringItem = 2131296780;

    public static int deliveringStateDoneLayout = 2131296782;

    public static int deliveringStateTextView = 2131296783;

    public static int deliveringStateTimeTextView = 2131296784;

    public static int deliveryChargeLabelTextView = 2131296785;

    public static int deliveryChargeTextView = 2131296786;

    public static int deliveryGroupNumberTextView = 2131296787;

    public static int deliveryLayout = 2131296788;

    public static int estimatedTimeLayout = 2131296861;

    public static int estimatedTimeTitle = 2131296863;

    public static int feedbackTextView = 2131296877;

    public static int headerLayout = 2131296926;

    public static int horizontalScrollView = 2131296935;

    public static int hoursLinearLayout = 2131296937;

    public static int hoursTextView = 2131296938;

    public static int laterOrderDateTimeAtTextView = 2131296998;

    public static int laterOrderDateTimeOnTextView = 2131296999;

    public static int locationTextView = 2131297031;

    public static int minutesLinearLayout = 2131297088;

    public static int minutesTextView = 2131297089;

    public static int notesTextView = 2131297160;

    public static int notesTitleTextView = 2131297161;

    public static int okButton = 2131297183;

    public static int orderBasicDetailsLayout = 2131297189;

    public static int orderIdTextView = 2131297191;

    public static int orderTypeLinearLayout = 2131297196;

    public static int orderTypeTextView = 2131297197;

    public static int preparingAnimationView = 2131297262;

    public static int preparingMMIAnimationView = 2131297263;

    public static int preparingStateDoneLayout = 2131297266;

    public static int preparingStateTextView = 2131297267;

    public static int preparingStateTimeTextView = 2131297268;

    public static int priceTextView = 2131297270;

    public static int productDetailsTextView = 2131297274;

    public static int productImageCardView = 2131297275;

    public static int productImageView = 2131297276;

    public static int productNameTextView = 2131297277;

    public static int productsRecyclerView = 2131297279;

    public static int quantityTextView = 2131297286;

    public static int rateDriverItem = 2131297288;

    public static int receivedItem = 2131297291;

    public static int receivedStateTextView = 2131297292;

    public static int receivedStateTimeTextView = 2131297293;

    public static int scheduledItem = 2131297341;

    public static int secondsLinearLayout = 2131297378;

    public static int secondsTextView = 2131297379;

    public static int showOrderDetailsTextView = 2131297399;

    public static int subscriptionReminderLayout = 2131297471;

    public static int subtotalTextView = 2131297474;

    public static int timeLinearLayout = 2131297520;

    public static int timeTextView = 2131297521;

    public static int tipDriverItem = 2131297522;

    public static int tipsLayout = 2131297526;

    public static int tipsTextView = 2131297529;

    public static int toolbar = 2131297536;

    public static int toolbarImage = 2131297537;

    public static int totalTextView = 2131297545;

    public static int upperCardView = 2131297566;

    public static int upperLinearLayout = 2131297567;

    public static int vatPercentageTextView = 2131297573;

    public static int vatTextView = 2131297574;

    public static int voidedItem = 2131297591;

    private id() {
    }
  }

  public static final class layout {
    public static int delivery_group_order_summary_item = 2131492992;

    public static int ok_button = 2131493138;

    public static int order_basic_details_layout = 2131493143;

    public static int order_coupon_item = 2131493144;

    public static int order_product_item = 2131493147;

    public static int order_summary_fragment = 2131493149;

    public static int state_done_layout = 2131493195;

    public static int subscription_reminder_layout = 2131493201;

    private layout() {
    }
  }

  public static final class style {
    public static int ratingStartFilledTextView = 2131952972;

    public static int ratingStartTextView = 2131952973;

    private style() {
    }
  }
}
