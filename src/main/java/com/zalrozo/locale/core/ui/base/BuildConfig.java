package com.zalrozo.locale.core.ui.base;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.zalrozo.locale.core.ui.base";
  public static final String BUILD_TYPE = "release";
  public static final String WEBSITE = "https://app.example";
  public static final String CHECKOUT_API_PUBLIC_KEY = "YOUR_CHECKOUT_API_PUBLIC_KEY";
}
