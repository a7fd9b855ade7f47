package com.zalrozo.locale.feature.creditCardScan;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int cardScanContainer = 2131296519;
        public static int cardScanTarget = 2131296520;
        public static int composeBottomContainer = 2131296703;
    }

    public static final class layout {
        private layout() {}

        public static int card_scan_fragment = 2131492924;
    }

    public static final class string {
        private string() {}

        public static int credit_card_number_scanned_complement_missing = 2131886297;
        public static int credit_card_scan_add_credit_card_action_label = 2131886298;
        public static int credit_card_scan_add_credit_card_cvc_code_label = 2131886299;
        public static int credit_card_scan_add_credit_card_expiry_label = 2131886300;
        public static int credit_card_scan_add_credit_card_holder_label = 2131886301;
        public static int credit_card_scan_add_credit_card_number_label = 2131886302;
        public static int credit_card_scan_add_credit_card_title = 2131886303;
        public static int credit_card_scan_manual_input_label = 2131886304;
        public static int credit_card_scan_point_to_card_label = 2131886305;
        public static int credit_card_scanned = 2131886306;
    }
}
