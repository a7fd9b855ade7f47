package com.zalrozo.locale.feature.stores;

public final class R {
  private R() {}

  public static final class drawable {
    public static int closed_store_solid = 2131166672;

    public static int open_store_outline = 2131167443;

    public static int toolbar_header_stores = 2131167504;

    private drawable() {
    }
  }

  public static final class id {
    public static int addressDetailsTextView = 2131296412;

    public static int addressNameTextView = 2131296416;

    public static int appbar = 2131296445;

    public static int backTextView = 2131296459;

    public static int collapsingToolbarLayout = 2131296578;

    public static int feedbackLayout = 2131296876;

    public static int mapPinImageView = 2131297046;

    public static int menuTextView = 2131297078;

    public static int recyclerView = 2131297295;

    public static int storeAddressTextView = 2131297457;

    public static int storeClosedTextView = 2131297458;

    public static int storeNameTextView = 2131297459;

    public static int storeOpenTextView = 2131297460;

    public static int subToolbarTextView = 2131297467;

    public static int toolbar = 2131297536;

    private id() {
    }
  }

  public static final class layout {
    public static int feedback_item = 2131493022;

    public static int store_item = 2131493198;

    public static int stores_fragment = 2131493199;

    private layout() {
    }
  }

  public static final class string {
    public static int our_stores = 2131886753;

    private string() {
    }
  }
}
