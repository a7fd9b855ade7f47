package com.zalrozo.locale.feature.creditCardScan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalrozo.locale.feature.creditCardScan";
  public static final String BUILD_TYPE = "release";
  public static final String CARDSCAN_KEY = "YOUR_CARDSCAN_KEY";
}
