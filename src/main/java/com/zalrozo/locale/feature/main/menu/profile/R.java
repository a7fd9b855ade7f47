package com.zalrozo.locale.feature.main.menu.profile;

import androidx.annotation.StringRes;

/**
 * Wrapper class for the resources needed in this module
 */
public final class R {
  private R() {
    // Empty private constructor
  }

  public static final class string {
    @StringRes
    public static int my_profile_screen_title = 2131886723;

    @StringRes
    public static int my_profile_user_data_first_name_label = 2131886725;

    @StringRes
    public static int my_profile_user_data_last_name_label = 2131886726;

    @StringRes
    public static int my_profile_user_data_email_label = 2131886724;

    @StringRes
    public static int my_profile_user_data_save_label = 2131886727;

    @StringRes
    public static int my_profile_alternative_login_connect_label = 2131886707;

    @StringRes
    public static int my_profile_alternative_login_disconnect_label = 2131886708;

    @StringRes
    public static int my_profile_alternative_login_google = 2131886710;

    @StringRes
    public static int my_profile_alternative_login_facebook = 2131886709;

    @StringRes
    public static int my_profile_alternative_login_label = 2131886711;

    @StringRes
    public static int my_profile_account_settings_label = 2131886706;

    @StringRes
    public static int my_profile_account_settings_add_password_action_label = 2131886704;

    @StringRes
    public static int my_profile_account_settings_change_password_action_label = 2131886705;

    @StringRes
    public static int my_profile_account_settings_account_deletion_action_label = 2131886703;

    @StringRes
    public static int my_profile_change_password_label = 2131886716;

    @StringRes
    public static int my_profile_change_password_input_label = 2131886715;

    @StringRes
    public static int my_profile_change_password_input_confirmation_label = 2131886714;

    @StringRes
    public static int my_profile_change_password_cancel_label = 2131886712;

    @StringRes
    public static int my_profile_change_password_confirm_label = 2131886713;

    @StringRes
    public static int my_profile_notifications_label = 2131886718;

    @StringRes
    public static int my_profile_notifications_email_label = 2131886717;

    @StringRes
    public static int my_profile_notifications_sms_label = 2131886719;

    @StringRes
    public static int my_profile_notifications_toggle_error = 2131886721;

    @StringRes
    public static int my_profile_notifications_toggle_affirmative = 2131886720;

    @StringRes
    public static int my_profile_notifications_toggle_negative = 2131886722;

    private string() {
      // Empty private constructor
    }
  }

  public static final class drawable {
    public static int toolbar_header_profile = 2131167502;

    private drawable() {
      // Empty private constructor
    }
  }
}
