package com.zalrozo.locale.feature.browser;

public final class R {
  private R() {}

  public static final class id {
    public static int backTextView = 2131296459;

    public static int backTextView2 = 2131296460;

    public static int titleTextView = 2131297532;

    public static int toolbar = 2131297536;

    public static int webView = 2131297606;

    private id() {}
  }

  public static final class layout {
    public static int browser_fragment = 2131492917;

    private layout() {}
  }
}
