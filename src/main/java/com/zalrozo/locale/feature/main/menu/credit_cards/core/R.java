package com.zalrozo.locale.feature.main.menu.credit_cards.core;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int american_express_flag = 2131166615;

    public static int jcb_flag = 2131167352;

    public static int maestro_flag = 2131167371;

    public static int mastercard_flag = 2131167375;

    public static int visa_flag = 2131167513;

    private drawable() {
    }
  }

  public static final class string {
    public static int my_cards_brand_name_american_express = 2131886669;

    public static int my_cards_brand_name_jcb = 2131886670;

    public static int my_cards_brand_name_maestro = 2131886671;

    public static int my_cards_brand_name_mastercard = 2131886672;

    public static int my_cards_brand_name_visa = 2131886673;

    private string() {
    }
  }
}
