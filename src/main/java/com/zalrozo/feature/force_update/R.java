package com.zalrozo.feature.force_update;

public final class R {

  public static final class drawable {
    public static int force_update_background = 2131167029;
    public static int force_update_gradient = 2131167030;

    private drawable() {}
  }

  public static final class id {
    public static int emptyStateView = 2131296851;
    public static int refreshButton = 2131297301;

    private id() {}
  }

  public static final class layout {
    public static int force_update_fragment = 2131493023;
    public static int update_now_button = 2131493208;

    private layout() {}
  }

  private R() {}
}
