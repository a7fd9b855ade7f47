package com.zalrozo.locale.feature.coupon_details;

public final class R {
  private R() {}

  public static final class drawable {
    public static int coupon_details_header = 0x7f070611;

    public static int header = 0x7f070740;

    private drawable() {
    }
  }

  public static final class id {
    public static int appCompatImageView = 0x7f0900ba;

    public static int backTextView = 0x7f0900cb;

    public static int couponCardView = 0x7f0901de;

    public static int couponDetailsTextView = 0x7f0901e1;

    public static int couponImageView = 0x7f0901e3;

    public static int couponNameTextView = 0x7f0901e4;

    public static int redeemCouponButton = 0x7f090411;

    public static int termsAndConditionTitleTextView = 0x7f0904d5;

    public static int toolbar = 0x7f090500;

    private id() {
    }
  }

  public static final class layout {
    public static int coupon_details_fragment = 0x7f0c006e;

    public static int redeem_coupon_button = 0x7f0c0133;

    private layout() {
    }
  }
}
