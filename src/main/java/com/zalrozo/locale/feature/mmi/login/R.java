package com.zalrozo.locale.feature.mmi.login;

public final class R {
    private R() {
    }

    public static final class string {
        public static int mmi_login_email_input_label = 2131886589;
        public static int mmi_login_forgot_password_negative_modal_action_label = 2131886590;
        public static int mmi_login_forgot_password_positive_modal_action_label = 2131886591;
        public static int mmi_login_forgot_password_subtitle_modal_action_label = 2131886592;
        public static int mmi_login_forgot_password_title_modal_action_label = 2131886593;
        public static int mmi_login_lincense_info_modal_action_label = 2131886594;
        public static int mmi_login_lincense_info_modal_subtitle = 2131886595;
        public static int mmi_login_lincense_info_modal_title = 2131886596;
        public static int mmi_login_login_action_label = 2131886597;
        public static int mmi_login_more_information_label = 2131886598;
        public static int mmi_login_password_forgotten_action_label = 2131886599;
        public static int mmi_login_password_input_label = 2131886600;
        public static int mmi_login_password_recovery_browser_title = 2131886601;
        public static int mmi_login_password_remember_me_box_label = 2131886602;
        public static int mmi_login_title = 2131886603;

        private string() {
        }
    }
}
