package com.zalrozo.locale.feature.main.menu.application_settings;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.zalrozo.locale.feature.main.menu.application_settings";

  public static final String BUILD_TYPE = "release";

  public static final String APP_VERSION = "3.5.1";
}
