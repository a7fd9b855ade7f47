package com.zalrozo.locale.feature.campaign;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int campaign_toolbar_header = 0x7f0705c7;

    public static int toolbar_campaign_title_gradient = 0x7f0708fa;

    private drawable() {
    }
  }

  public static final class id {
    public static int appbar = 0x7f0900bd;

    public static int backTextView = 0x7f0900cb;

    public static int campaignCouponsViewPager = 0x7f090102;

    public static int campaignDescriptionTextView = 0x7f090103;

    public static int circleImageView = 0x7f09012f;

    public static int collapsingToolbarLayout = 0x7f090142;

    public static int couponImageView = 0x7f0901e3;

    public static int indicatorsRecyclerView = 0x7f0902c1;

    public static int redeemCouponsButton = 0x7f090414;

    public static int subToolbarTextView = 0x7f0904bb;

    public static int textView = 0x7f0904e0;

    public static int toolbar = 0x7f090500;

    public static int toolbarImageView = 0x7f090502;

    private id() {
    }
  }

  public static final class layout {
    public static int campaign_coupon_item = 0x7f0c0036;

    public static int campaign_fragment = 0x7f0c0037;

    public static int circle_item = 0x7f0c0042;

    public static int redeem_coupons_button = 0x7f0c0135;

    private layout() {
    }
  }
}
