package com.zalrozo.locale.feature.pay;

public final class R {
  private R() {}

  public static final class drawable {
    public static int map_placeholder=0x7f07088d;

    private drawable() {}
  }

  public static final class string {
    public static int payment_screen_activity_result_error=0x7f1202bb;

    public static int payment_screen_cash_pay_label=0x7f1202bc;

    public static int payment_screen_delivery_default_time=0x7f1202bd;

    public static int payment_screen_delivery_estimate_label=0x7f1202be;

    public static int payment_screen_delivery_label=0x7f1202bf;

    public static int payment_screen_delivery_later_estimate_label=0x7f1202c0;

    public static int payment_screen_google_pay_label=0x7f1202c1;

    public static int payment_screen_minutes_extension=0x7f1202c2;

    public static int payment_screen_pickup_estimate_label=0x7f1202c3;

    public static int payment_screen_pickup_label=0x7f1202c4;

    public static int payment_screen_store_not_on_your_locale=0x7f1202c5;

    public static int payment_screen_success_message=0x7f1202c6;

    public static int payment_screen_total_value_label=0x7f1202c7;

    public static int payment_screen_validated_license=0x7f1202c8;

    private string() {}
  }
}
