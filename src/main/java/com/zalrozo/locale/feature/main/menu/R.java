package com.zalrozo.locale.feature.main.menu;

public final class R {
  private R() {}
  
  public static final class drawable {
    public static int side_menu_toolbar_header=0x7f0708ef;
    private drawable() {}
  }
  
  public static final class string {
    public static int side_menu_about_us=0x7f120328;
    public static int side_menu_application_settings=0x7f120329;
    public static int side_menu_contact_us=0x7f12032a;
    public static int side_menu_dietary_profile=0x7f12032b;
    public static int side_menu_hello=0x7f12032c;
    public static int side_menu_login_action=0x7f12032d;
    public static int side_menu_logout_action=0x7f12032e;
    public static int side_menu_my_profile=0x7f12032f;
    public static int side_menu_previous_orders=0x7f120330;
    public static int side_menu_saved_addresses=0x7f120331;
    public static int side_menu_saved_credit_cards=0x7f120332;
    public static int side_menu_saved_menu_items=0x7f120333;
    public static int side_menu_secure_shopping_label=0x7f120334;
    public static int side_menu_subscriptions=0x7f120335;
    public static int side_menu_terms_and_conditions=0x7f120336;
    private string() {}
  }
}
