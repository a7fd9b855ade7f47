package com.zalrozo.locale.feature.main.banners;

public final class R {
  private R() {}

  public static final class id {
    public static int bannerImageView = 2131296463;

    public static int circleImageView = 2131296559;

    public static int featureBannersViewPager = 2131296875;

    public static int indicatorsRecyclerView = 2131296961;

    public static int nameTextView = 2131297130;

    public static int recyclerView = 2131297295;

    public static int titleTextView = 2131297532;

    private id() {}
  }

  public static final class layout {
    public static int banner_item = 2131492910;

    public static int banners_fragment = 2131492911;

    public static int circle_item = 2131492930;

    public static int feature_banner_item = 2131493020;

    private layout() {}
  }
}
