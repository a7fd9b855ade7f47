package com.zalrozo.locale.feature.main.home;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int brand_item_gradient = 2131166652;

    public static int catering_background = 2131166665;

    public static int coming_soon_background = 2131166715;

    public static int home_default_background = 2131167042;

    public static int home_toolbar_gradient = 2131167043;

    public static int toolbar_header_home = 2131167495;

    private drawable() {
    }
  }

  public static final class id {
    public static int appbar = 2131296445;

    public static int brandImageView = 2131296492;

    public static int cardView = 2131296521;

    public static int cateringItem = 2131296535;

    public static int chooseYourLocaleLayout = 2131296557;

    public static int circleImageView = 2131296559;

    public static int collapsingToolbarLayout = 2131296578;

    public static int comingSoonTextView = 2131296698;

    public static int deliveringOrderAnimationView = 2131296781;

    public static int estimatedTimeTextView = 2131296862;

    public static int facebookLoginButton = 2131296870;

    public static int indicatorsRecyclerView = 2131296961;

    public static int leaveItToUsTextView = 2131297002;

    public static int localeCateringTextView = 2131297026;

    public static int logo = 2131297033;

    public static int logoImageView = 2131297034;

    public static int menuTextView = 2131297078;

    public static int nameMenuTextView = 2131297129;

    public static int nameTextView = 2131297130;

    public static int orderCompletedView = 2131297190;

    public static int orderStatusTextView = 2131297194;

    public static int orderTrackersViewPager = 2131297195;

    public static int preparingMMIOrderAnimationView = 2131297264;

    public static int preparingOrderAnimationView = 2131297265;

    public static int recyclerView = 2131297295;

    public static int subToolbarTextView = 2131297467;

    public static int toolbar = 2131297536;

    private id() {
    }
  }

  public static final class layout {
    public static int brand_item = 2131492913;

    public static int brands_fragment = 2131492914;

    public static int catering_item = 2131492927;

    public static int circle_item = 2131492930;

    public static int home_fragment = 2131493032;

    public static int home_item = 2131493033;

    public static int order_tracker_item = 2131493151;

    private layout() {
    }
  }

  public static final class string {
    public static int coming_soon = 2131886275;

    public static int not_available_in_your_locale = 2131886748;

    public static int out_of_delivery_zone_cancel_button = 2131886755;

    public static int out_of_delivery_zone_confirm_button = 2131886756;

    public static int out_of_delivery_zone_description = 2131886757;

    public static int out_of_delivery_zone_title = 2131886758;

    public static int permission_not_granted_confirm_button = 2131886793;

    public static int permission_not_granted_title = 2131886794;

    public static int show_multi_Address_in_same_location_ = 2131886885;

    public static int show_multi_Address_in_same_location_confirm_button = 2131886886;

    public static int show_multi_Address_in_same_location_description = 2131886887;

    private string() {
    }
  }
}
