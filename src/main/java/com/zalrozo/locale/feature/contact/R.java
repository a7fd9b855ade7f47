package com.zalrozo.locale.feature.contact;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int toolbar_header_contact = 2131167493;

    private drawable() {
    }
  }

  public static final class id {
    public static int appbar = 2131296445;

    public static int backTextView = 2131296459;

    public static int collapsingToolbarLayout = 2131296578;

    public static int commentsAndQuestionsEditText = 2131296699;

    public static int commentsAndQuestionsTextView = 2131296700;

    public static int emailEditText = 2131296843;

    public static int emailTextView = 2131296847;

    public static int nameEditText = 2131297128;

    public static int nameTextView = 2131297130;

    public static int sendFeedbackButton = 2131297391;

    public static int subToolbarTextView = 2131297467;

    public static int toolbar = 2131297536;

    private id() {
    }
  }

  public static final class layout {
    public static int contact_fragment = 2131492970;

    public static int feedback_button = 2131493021;

    private layout() {
    }
  }
}
