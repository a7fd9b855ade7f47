package com.zalrozo.locale.feature.auth.two_factor_auth;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int countdownBackgroundColor = 0x7f0301c5;

    public static int countdownForegroundColor = 0x7f0301c6;

    public static int countdownTextColor = 0x7f0301c7;

    public static int countdownTextSize = 0x7f0301c8;

    private attr() {
    }
  }

  public static final class color {
    public static int countDownBackground = 0x7f050098;

    public static int countDownForeground = 0x7f050099;

    public static int countDownText = 0x7f05009a;

    private color() {
    }
  }

  public static final class dimen {
    public static int circularCountdownTextSize = 0x7f060079;

    public static int confirmation_digit_height_dimen = 0x7f0600b6;

    public static int confirmation_digit_width_dimen = 0x7f0600b7;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int circular_progress = 0x7f0705cd;

    public static int confirmation_digit_background = 0x7f07060f;

    public static int resend_code_background = 0x7f0708e5;

    public static int resend_outline_background = 0x7f0708e6;

    public static int toolbar_header_2fa = 0x7f0708ff;

    private drawable() {
    }
  }

  public static final class id {
    public static int appCompatTextView = 0x7f0900bb;

    public static int appCompatTextView4 = 0x7f0900bc;

    public static int appbar = 0x7f0900bd;

    public static int authTypeIconTextView = 0x7f0900c2;

    public static int callYouInTextView = 0x7f090100;

    public static int callYouNowTextView = 0x7f090101;

    public static int checkOrEditPhoneButton = 0x7f090126;

    public static int circularCountdown = 0x7f090131;

    public static int collapsingToolbarLayout = 0x7f090142;

    public static int confirmButton = 0x7f0901c2;

    public static int countdownProgress = 0x7f0901d6;

    public static int countdownText = 0x7f0901d7;

    public static int didntGetCodeTextView = 0x7f090221;

    public static int digitEditText1 = 0x7f090223;

    public static int digitEditText2 = 0x7f090224;

    public static int digitEditText3 = 0x7f090225;

    public static int digitEditText4 = 0x7f090226;

    public static int digitEditText5 = 0x7f090227;

    public static int digitEditText6 = 0x7f090228;

    public static int linearLayout = 0x7f0902fc;

    public static int resendCodeButton = 0x7f090418;

    public static int resendCodeLinearLayout = 0x7f090419;

    public static int sendFeedbackButton = 0x7f09046f;

    public static int subToolbarTextView = 0x7f0904bb;

    public static int toolbar = 0x7f090500;

    public static int twoFactorDescriptionTextView = 0x7f090513;

    private id() {
    }
  }

  public static final class layout {
    public static int check_edit_your_phone_button = 0x7f0c0040;

    public static int confirm_button = 0x7f0c0069;

    public static int countdown_view = 0x7f0c006d;

    public static int phone_resend_view = 0x7f0c0124;

    public static int resend_code_button = 0x7f0c0138;

    public static int resend_view = 0x7f0c0139;

    public static int send_feedback_button = 0x7f0c0144;

    public static int two_factor_auth_fragment = 0x7f0c0157;

    private layout() {
    }
  }

  public static final class string {
    public static int calling_you_in = 0x7f12006d;

    public static int calling_you_now = 0x7f12006e;

    public static int check_edit_your_phone = 0x7f120097;

    public static int confirm = 0x7f1200d7;

    public static int didn_t_get_the_code = 0x7f1200f2;

    public static int enter_the_code_to_continue = 0x7f120100;

    public static int or_contact_us = 0x7f1202a0;

    public static int resend_code = 0x7f120303;

    public static int resend_mail_success_message = 0x7f120304;

    public static int resend_phone_success_message = 0x7f120305;

    public static int send_feedback = 0x7f120323;

    public static int still_didn_t_receive_the_code = 0x7f120341;

    public static int two_factor_auth_mail_desc = 0x7f12034f;

    public static int two_factor_auth_phone_desc = 0x7f120350;

    public static int two_factor_authentication = 0x7f120351;

    private string() {
    }
  }

  public static final class style {
    public static int confirmationDigitStyle = 0x7f13053a;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] CircularCountdown = {
      0x7f0301c5, 0x7f0301c6, 0x7f0301c7, 0x7f0301c8
    };

    public static int CircularCountdown_countdownBackgroundColor = 0;

    public static int CircularCountdown_countdownForegroundColor = 1;

    public static int CircularCountdown_countdownTextColor = 2;

    public static int CircularCountdown_countdownTextSize = 3;

    private styleable() {
    }
  }
}
