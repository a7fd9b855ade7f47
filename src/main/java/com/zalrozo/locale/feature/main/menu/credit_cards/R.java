package com.zalrozo.locale.feature.main.menu.credit_cards;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int toolbar_header_cards = 2131167491;

    private drawable() {
    }
  }

  public static final class string {
    public static int my_cards_add_new_card = 2131886668;

    public static int my_cards_empty_state_title = 2131886674;

    public static int my_cards_ending_in = 2131886675;

    public static int my_cards_expires = 2131886676;

    public static int my_cards_title = 2131886677;

    public static int my_cards_warning = 2131886678;

    private string() {
    }
  }
}
