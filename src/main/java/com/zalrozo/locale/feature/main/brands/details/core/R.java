package com.zalrozo.locale.feature.main.brands.details.core;

public final class R {
  private R() {
  }

  public static final class string {
    public static int brand_details_item_new_badge_label = 2131886165;

    public static int brand_details_item_nutrition_label = 2131886166;

    public static int brand_details_item_temporarily_out_of_stock_badge_label = 2131886167;

    public static int brand_details_item_temporarily_unavailable_menu_item = 2131886168;

    public static int brand_details_search_text_hint = 2131886175;

    public static int brand_details_unfit_diet_chip_label = 2131886177;

    private string() {
    }
  }
}
