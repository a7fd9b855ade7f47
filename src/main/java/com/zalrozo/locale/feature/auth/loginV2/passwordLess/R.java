package com.zalrozo.locale.feature.auth.loginV2.passwordLess;

@SuppressWarnings("Unused")
public final class R {
    private R(){}

    public static final class drawable {
        private drawable(){}

        public static int password_less_toolbar_header=2131167448;
    }

    public static final class string {
        private string(){}

        public static int password_less_contact_us_label=2131886764;

        public static int password_less_email_tab_label=2131886765;

        public static int password_less_login_label=2131886766;

        public static int password_less_phone_tab_label=2131886767;

        public static int password_less_recovery_label=2131886768;

        public static int password_less_tab_action_separator_label=2131886769;

        public static int password_less_tab_primary_action_label=2131886770;

        public static int password_less_tab_primary_action_recovery_label=2131886771;

        public static int password_less_tab_secondary_action_label=2131886772;

        public static int password_less_tab_title_label=2131886773;
    }
}
