package com.zalrozo.locale.feature.auth.loginV2.outsourcing;

@SuppressWarnings("Unused")
public final class R {
    private R(){}

    public static final class string {
        private string(){}

        public static int login_outsourcing_bottom_sheet_email_label=2131886455;

        public static int login_outsourcing_bottom_sheet_facebook_label=2131886456;

        public static int login_outsourcing_bottom_sheet_google_label=2131886457;

        public static int login_outsourcing_bottom_sheet_title_label=2131886458;
    }
}
