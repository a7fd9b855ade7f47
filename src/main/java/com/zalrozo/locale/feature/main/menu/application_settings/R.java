package com.zalrozo.locale.feature.main.menu.application_settings;

public final class R {
  private R() {}
  
  public static final class drawable {
    public static int application_settings_toolbar_header=0x7f07059b;
    private drawable() {}
  }
  
  public static final class string {
    public static int application_settings_general_information_label=0x7f120021;
    public static int application_settings_secure_shopping_label=0x7f120022;
    public static int application_settings_terms_of_service_label=0x7f120023;
    public static int application_settings_title=0x7f120024;
    public static int application_settings_version_label=0x7f120025;
    public static int application_settings_vibrate_label=0x7f120026;
    public static int application_settings_vibrate_negative_label=0x7f120027;
    public static int application_settings_vibrate_positive_label=0x7f120028;
    private string() {}
  }
}
