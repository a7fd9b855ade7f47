package com.zalrozo.locale.feature.stores.carousel;

public final class R {
  private R() {}

  public static final class string {
    public static int address = 2131886107;

    public static int currently_closed = 2131886307;

    public static int currently_open = 2131886308;

    public static int phone = 2131886795;

    public static int select = 2131886879;

    public static int show_details = 2131886884;

    private string() {
    }
  }
}
