package com.zalrozo.feature.main.cart.order_type;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_biker_default = 2131167071;

    public static int ic_biker_selected = 2131167072;

    public static int order_type_selcted_background = 2131167446;

    private drawable() {
    }
  }

  public static final class id {
    public static int checkTextView = 2131296551;

    public static int contentLayout = 2131296715;

    public static int deliveryLayout = 2131296788;

    public static int emptySpaceView = 2131296850;

    public static int pickupLayout = 2131297233;

    public static int titleTextView = 2131297532;

    public static int typeIconTextView = 2131297556;

    public static int typeImageView = 2131297557;

    public static int typeTextView = 2131297558;

    private id() {
    }
  }

  public static final class layout {
    public static int order_type_delivery_item = 2131493152;

    public static int order_type_fragment = 2131493153;

    public static int order_type_pickup_item = 2131493154;

    private layout() {
    }
  }
}
