package com.zalrozo.locale.feature.main.cart.product.quantity;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int contentLayout = 2131296715;

    public static int divider = 2131296817;

    public static int emptySpaceView = 2131296850;

    public static int minusQuantityTextView = 2131297086;

    public static int plusQuantityTextView = 2131297253;

    public static int productNameTextView = 2131297277;

    public static int quantityLayout = 2131297284;

    public static int quantityTextView = 2131297286;

    public static int saveButton = 2131297335;
  }

  public static final class layout {
    private layout() {
    }

    public static int cart_product_quantity_fragment = 2131492925;

    public static int save_button = 2131493178;
  }
}
