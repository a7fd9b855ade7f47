package com.zalrozo.locale.feature.mmi.core;

public final class R {

    private R() {
        //Hide the default public constructor
    }

    public static final class drawable {
        public static int ic_mmi_white_bag = 2131167227;
        public static int mmi_background_image = 2131167389;

        private drawable() {
        }
    }
}
