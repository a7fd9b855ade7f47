package com.zalrozo.locale.feature.main.banners.details;

public final class R {
  private R() {}

  public static final class id {
    public static int appbar = 2131296445;

    public static int backTextView = 2131296459;

    public static int bannerDetailsWebView = 2131296462;

    public static int bannerTitleTextView = 2131296464;

    public static int collapsingToolbarLayout = 2131296578;

    public static int ctaButton = 2131296748;

    public static int labelTextView = 2131296989;

    public static int toolbar = 2131297536;

    public static int toolbarImageView = 2131297538;

    private id() {}
  }

  public static final class layout {
    public static int banner_cta_button = 2131492908;

    public static int banner_details_fragment = 2131492909;

    private layout() {}
  }
}
