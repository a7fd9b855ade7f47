package com.zalrozo.locale.feature.coupon_details.products.confirmation;

public final class R {
  private R() {}

  public static final class drawable {
    public static int selected_coupon_drawable = 2131167466;

    private drawable() {}
  }

  public static final class id {
    public static int addButton = 2131296401;

    public static int checkTextView = 2131296551;

    public static int couponImageView = 2131296739;

    public static int couponNameTextView = 2131296740;

    public static int couponProductsRecyclerView = 2131296741;

    public static int priceTextView = 2131297270;

    public static int productImageCardView = 2131297275;

    public static int productImageView = 2131297276;

    public static int productNameTextView = 2131297277;

    public static int quantityTextView = 2131297286;

    public static int selectCouponRecyclerView = 2131297383;

    public static int titleTextView = 2131297532;

    public static int totalTextView = 2131297545;

    private id() {}
  }

  public static final class layout {
    public static int applied_coupon_item = 2131492906;

    public static int confirm_and_add_button = 2131492968;

    public static int coupon_details_products_confirmation_fragment = 2131492975;

    public static int coupon_product_item = 2131492978;

    public static int selected_coupon_item = 2131493186;

    private layout() {}
  }
}
