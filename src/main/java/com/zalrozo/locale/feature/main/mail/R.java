package com.zalrozo.locale.feature.main.mail;

public final class R {
  private R() {}

  public static final class layout {
    public static int mail_fragment = 2131493059;

    public static int mail_item = 2131493060;

    private layout() {}
  }

  public static final class id {
    public static int appbar = 2131296445;

    public static int collapsingToolbarLayout = 2131296578;

    public static int descriptionTextView = 2131296794;

    public static int emptyStateView = 2131296851;

    public static int envelopeImageView = 2131296860;

    public static int recyclerView = 2131297295;

    public static int subToolbarTextView = 2131297467;

    public static int titleTextView = 2131297532;

    public static int toolbar = 2131297536;

    private id() {}
  }

  public static final class string {
    public static int free_mail = 2131886427;

    private string() {}
  }
}
