package com.zalrozo.locale.feature.privacy_policy;

public final class R {
  private R() {}

  public static final class layout {
    public static int privacy_policy_fragment = 2131493166;

    private layout() {}
  }

  public static final class drawable {
    public static int toolbar_header_privacy = 2131167501;

    private drawable() {}
  }

  public static final class id {
    public static int appbar = 2131296445;

    public static int backTextView = 2131296459;

    public static int collapsingToolbarLayout = 2131296578;

    public static int subToolbarTextView = 2131297467;

    public static int toolbar = 2131297536;

    public static int webView = 2131297606;

    private id() {}
  }

  public static final class string {
    public static int privacy_policy = 2131886817;

    private string() {}
  }
}
