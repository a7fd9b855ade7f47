package com.zalrozo.locale.feature.main.menu.profile.delete_account;

public final class R {
  private R() {
    // Empty private constructor
  }

  public static final class layout {
    public static int delete_account_fragment = 2131492988;

    private layout() {
      // Empty private constructor
    }
  }

  public static final class id {
    public static int backTextView = 2131296459;

    public static int linearLayout = 2131297020;

    public static int checkBox = 2131296549;

    public static int deleteAccountButton = 2131296778;

    public static int cancelButton = 2131296516;

    public static int titleTextView = 2131297532;

    private id() {
      // Empty private constructor
    }
  }
}
