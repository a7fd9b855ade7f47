package com.zalrozo.locale.feature.main.cart.order.store;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int contentLayout = 0x7f0901cb;

    public static int divider = 0x7f090231;

    public static int emptySpaceView = 0x7f090252;

    public static int recyclerView = 0x7f09040f;
  }

  public static final class layout {
    private layout() {
    }

    public static int order_store_fragment = 0x7f0c011c;
  }
}
