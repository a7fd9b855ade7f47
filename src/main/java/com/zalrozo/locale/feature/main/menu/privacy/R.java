package com.zalrozo.locale.feature.main.menu.privacy;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int appbar = 0x7f0900bd;

    public static int backTextView = 0x7f0900cb;

    public static int collapsingToolbarLayout = 0x7f090142;

    public static int subToolbarTextView = 0x7f0904bb;

    public static int toolbar = 0x7f090500;
  }

  public static final class layout {
    private layout() {
    }

    public static int privacy_fragment = 0x7f0c012d;
  }

  public static final class string {
    private string() {
    }

    public static int my_privacy = 0x7f12026e;
  }
}
