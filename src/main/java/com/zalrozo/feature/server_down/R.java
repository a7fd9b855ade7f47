package com.zalrozo.feature.server_down;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int server_down_background = 2131167469;
        public static int server_down_gradient = 2131167470;

        private drawable() {
        }
    }

    public static final class id {
        public static int emptyStateView = 2131296851;
        public static int refreshButton = 2131297301;

        private id() {
        }
    }

    public static final class layout {
        public static int refresh_server_down_button = 2131493174;
        public static int server_down_fragment = 2131493189;

        private layout() {
        }
    }
}
