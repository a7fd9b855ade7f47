package com.zalrozo.locale.feature.auth.loginV2.passwordChange;

@SuppressWarnings("Unused")
public final class R {
    private R(){}

    public static final class string {
        private string(){}

        public static int password_change_action_label=2131886760;

        public static int password_change_new_password_label=2131886761;

        public static int password_change_new_password_retype_label=2131886762;

        public static int password_change_title=2131886763;
    }
}
