package com.zalrozo.locale.feature_coupon_details.products;

public final class R {
  private R() {}

  public static final class layout {
    public static int coupon_details_products_list_fragment = 2131492976;
    private layout() {}
  }

  public static final class id {
    public static int backTextView = 2131296459;
    public static int currentCouponNumberTextView = 2131296749;
    public static int defaultToolbar = 2131296776;
    public static int recyclerView = 2131297295;
    public static int toolbarTitleTextView = 2131297541;
    private id() {}
  }
}
