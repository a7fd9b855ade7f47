package com.zalrozo.locale.feature.mmi.licenseSelector;

public final class R {

    private R() {
        //Hide the default public constructor
    }

    public static final class string {
        public static int mmi_license_selection_action_label = 2131886581;
        public static int mmi_license_selection_no_license_subtitle = 2131886582;
        public static int mmi_license_selection_no_license_title = 2131886583;
        public static int mmi_license_selection_notes = 2131886584;
        public static int mmi_license_selection_select_action_label = 2131886585;
        public static int mmi_license_selection_title = 2131886586;
        public static int mmi_license_selection_virtual_license_subtitle = 2131886587;
        public static int mmi_license_selection_virtual_license_title = 2131886588;

        private string() {
        }
    }
}
