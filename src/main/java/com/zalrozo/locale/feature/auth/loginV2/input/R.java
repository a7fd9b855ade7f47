package com.zalrozo.locale.feature.auth.loginV2.input;

@SuppressWarnings("Unused")
public final class R {
    private R(){}

    public static final class string {
        private string(){}

        public static int auth_login_input_sign_in_label=2131886124;

        public static int auth_login_input_sign_up_label=2131886125;

        public static int auth_login_input_welcoming_title_label=2131886127;

        public static int auth_login_input_email_label=2131886122;

        public static int auth_login_input_sign_up_pre_label=2131886126;

        public static int auth_login_input_email_help_label=2131886121;

        public static int auth_login_input_password_label=2131886123;

        public static int auth_login_successful_login_message=2131886128;
    }
}
