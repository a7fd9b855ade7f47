package com.zalrozo.locale.feature.main.brands.details;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int product_placeholder_image = 2131167454;

    private drawable() {
    }
  }

  public static final class string {
    public static int brand_details_disclaimer_negative_action_label = 2131886163;

    public static int brand_details_disclaimer_positive_action_label = 2131886164;

    public static int brand_details_item_new_badge_label = 2131886165;

    public static int brand_details_item_nutrition_label = 2131886166;

    public static int brand_details_item_temporarily_out_of_stock_badge_label = 2131886167;

    public static int brand_details_item_temporarily_unavailable_menu_item = 2131886168;

    public static int brand_details_login_label = 2131886169;

    public static int brand_details_not_available_in_your_locale_message = 2131886170;

    public static int brand_details_not_available_in_your_locale_positive_label = 2131886171;

    public static int brand_details_not_available_in_your_locale_title = 2131886172;

    private string() {
    }
  }
}
