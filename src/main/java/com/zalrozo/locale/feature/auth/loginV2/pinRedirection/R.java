package com.zalrozo.locale.feature.auth.loginV2.pinRedirection;

@SuppressWarnings("Unused")
public final class R {
    private R(){}

    public static final class string {
        private string(){}

        public static int login_pin_default_email_app=2131886459;

        public static int login_pin_email_action_label=2131886460;

        public static int login_pin_email_default_message=2131886461;

        public static int login_pin_email_resend_action_label=2131886462;

        public static int login_pin_otp_action_label=2131886465;

        public static int login_pin_redirection_subtitle=2131886467;

        public static int login_pin_redirection_title=2131886468;
    }
}
