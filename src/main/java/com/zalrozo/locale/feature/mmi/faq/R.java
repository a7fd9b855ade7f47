package com.zalrozo.locale.feature.mmi.faq;

public final class R {

    private R() {
        //Hide the default public constructor
    }

    public static final class string {
        public static int mmi_faq_0 = 2131886510;
        public static int mmi_faq_0_answer = 2131886511;
        public static int mmi_faq_1 = 2131886512;
        public static int mmi_faq_10 = 2131886513;
        public static int mmi_faq_10_answer = 2131886514;
        public static int mmi_faq_11 = 2131886515;
        public static int mmi_faq_11_answer = 2131886516;
        public static int mmi_faq_12 = 2131886517;
        public static int mmi_faq_12_answer = 2131886518;
        public static int mmi_faq_13 = 2131886519;
        public static int mmi_faq_13_answer = 2131886520;
        public static int mmi_faq_14 = 2131886521;
        public static int mmi_faq_14_answer = 2131886522;
        public static int mmi_faq_15 = 2131886523;
        public static int mmi_faq_15_answer = 2131886524;
        public static int mmi_faq_16 = 2131886525;
        public static int mmi_faq_16_answer = 2131886526;
        public static int mmi_faq_17 = 2131886527;
        public static int mmi_faq_17_answer = 2131886528;
        public static int mmi_faq_18 = 2131886529;
        public static int mmi_faq_18_answer = 2131886530;
        public static int mmi_faq_19 = 2131886531;
        public static int mmi_faq_19_answer = 2131886532;
        public static int mmi_faq_1_answer = 2131886533;
        public static int mmi_faq_2 = 2131886534;
        public static int mmi_faq_20 = 2131886535;
        public static int mmi_faq_20_answer = 2131886536;
        public static int mmi_faq_21 = 2131886537;
        public static int mmi_faq_21_answer = 2131886538;
        public static int mmi_faq_22 = 2131886539;
        public static int mmi_faq_22_answer = 2131886540;
        public static int mmi_faq_23 = 2131886541;
        public static int mmi_faq_23_answer = 2131886542;
        public static int mmi_faq_24 = 2131886543;
        public static int mmi_faq_24_answer = 2131886544;
        public static int mmi_faq_25 = 2131886545;
        public static int mmi_faq_25_answer = 2131886546;
        public static int mmi_faq_26 = 2131886547;
        public static int mmi_faq_26_answer = 2131886548;
        public static int mmi_faq_27 = 2131886549;
        public static int mmi_faq_27_answer = 2131886550;
        public static int mmi_faq_28 = 2131886551;
        public static int mmi_faq_28_answer = 2131886552;
        public static int mmi_faq_29 = 2131886553;
        public static int mmi_faq_29_answer = 2131886554;
        public static int mmi_faq_2_answer = 2131886555;
        public static int mmi_faq_3 = 2131886556;
        public static int mmi_faq_30 = 2131886557;
        public static int mmi_faq_30_answer = 2131886558;
        public static int mmi_faq_3_answer = 2131886559;
        public static int mmi_faq_4 = 2131886560;
        public static int mmi_faq_4_answer = 2131886561;
        public static int mmi_faq_5 = 2131886562;
        public static int mmi_faq_5_answer = 2131886563;
        public static int mmi_faq_6 = 2131886564;
        public static int mmi_faq_6_answer = 2131886565;
        public static int mmi_faq_7 = 2131886566;
        public static int mmi_faq_7_answer = 2131886567;
        public static int mmi_faq_8 = 2131886568;
        public static int mmi_faq_8_answer = 2131886569;
        public static int mmi_faq_9 = 2131886570;
        public static int mmi_faq_9_answer = 2131886571;
        public static int mmi_faq_license_registration_web_view_title = 2131886579;
        public static int mmi_faq_more_info_label = 2131886580;

        private string() {
        }
    }
}
