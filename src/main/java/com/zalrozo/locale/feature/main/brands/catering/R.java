package com.zalrozo.locale.feature.main.brands.catering;

public final class R {
  private R() {}

  public static final class drawable {
    public static int toolbar_header_catering = 2131167492;

    private drawable() {}
  }

  public static final class id {
    public static int aboutYourEventEditText = 2131296340;

    public static int aboutYourEventTextView = 2131296341;

    public static int appbar = 2131296445;

    public static int backTextView = 2131296459;

    public static int collapsingToolbarLayout = 2131296578;

    public static int emailEditText = 2131296843;

    public static int emailTextView = 2131296847;

    public static int firstNameEditText = 2131296885;

    public static int firstNameTextView = 2131296888;

    public static int lastNameEditText = 2131296993;

    public static int lastNameTextView = 2131296996;

    public static int numberOfPeopleEditText = 2131297167;

    public static int numberOfPeopleTextView = 2131297168;

    public static int phoneEditText = 2131297223;

    public static int phoneTextView = 2131297227;

    public static int subToolbarTextView = 2131297467;

    public static int submitButton = 2131297469;

    public static int toolbar = 2131297536;

    private id() {}
  }

  public static final class layout {
    public static int catering_fragment = 2131492926;

    public static int submit_button = 2131493200;

    private layout() {}
  }
}
