package com.zalrozo.locale.feature.auth.loginV2.pin;

@SuppressWarnings("Unused")
public final class R {
    private R(){}

    public static final class string {
        private string(){}

        public static int login_pin_expired_label=2131886463;

        public static int login_pin_expires_countdown_label=2131886464;

        public static int login_pin_pin_action_label=2131886466;

        public static int login_pin_resend_label=2131886469;

        public static int login_pin_title=2131886470;

        public static int login_pin_try_again_label=2131886471;
    }
}
