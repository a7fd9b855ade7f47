package com.zalrozo.locale.feature.lunch_club.verification;

public final class R {
  private R() {
  }

  public static final class id {
    public static int checkTextView = 2131296551;

    public static int continueVerificationButton = 2131296718;

    public static int signInButtonLinearLayout = 2131297402;

    public static int titleTextView = 2131297532;

    private id() {
    }
  }

  public static final class layout {
    public static int continue_verification_button = 2131492972;

    public static int login_verfication_button = 2131493047;

    public static int lunch_club_verification_fragment = 2131493053;

    public static int sign_up_verification_button = 2131493191;

    private layout() {
    }
  }

  public static final class drawable {
    public static int locale_lunch_club = 2131167355;

    private drawable() {
    }
  }
}
