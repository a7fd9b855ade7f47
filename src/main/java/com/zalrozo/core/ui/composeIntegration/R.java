package com.zalrozo.core.ui.composeIntegration;

public final class R {

    public static final class layout {
        public static int compose_layout = 2131492967;

        private layout() {}
    }

    public static final class string {
                public static int locale_exception_default_error_message = 2131886454;

                private string() {}
            }

    private R() {}
}
