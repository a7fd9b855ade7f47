package com.zalrozo.locale.feature.main.menu.terms;

public final class R {
    private R() {
    }

    public static final class string {
        public static int application_settings = 2131886112;

        private string() {
        }
    }

    public static final class layout {
        public static int terms_fragment = 2131493206;

        private layout() {
        }
    }

    public static final class id {
        public static int appbar = 2131296445;
        public static int backTextView = 2131296459;
        public static int collapsingToolbarLayout = 2131296578;
        public static int subToolbarTextView = 2131297467;
        public static int toolbar = 2131297536;
        public static int webView = 2131297606;

        private id() {
        }
    }

    public static final class drawable {
        public static int toolbar_header_terms = 2131167506;

        private drawable() {
        }
    }
}
