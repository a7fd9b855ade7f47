package com.zalrozo.locale.feature.add_to_calendar;

public final class R {
  private R() {
  }

  public static final class id {
    public static int addToCalendarButton = 2131296406;

    public static int contentLayout = 2131296715;

    public static int divider = 2131296817;

    public static int emptySpaceView = 2131296850;

    public static int googleCalendarLayout = 2131296913;

    public static int logoTextView = 2131297035;

    public static int microsoftCalendarLayout = 2131297083;

    public static int selectedTextView = 2131297387;

    public static int typeTextView = 2131297558;

    private id() {
    }
  }

  public static final class layout {
    public static int add_to_calander_button = 2131492897;

    public static int add_to_calendar_fragment = 2131492898;

    public static int google_calendar_item = 2131493029;

    public static int microsoft_calendar_item = 2131493083;

    private layout() {
    }
  }
}
