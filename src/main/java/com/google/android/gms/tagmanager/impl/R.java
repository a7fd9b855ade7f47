package com.google.android.gms.tagmanager.impl;

public final class R {

    public static final class string {
        public static int tagmanager_preview_dialog_button = 2131886917;
        public static int tagmanager_preview_dialog_message = 2131886918;
        public static int tagmanager_preview_dialog_title = 2131886919;

        private string() {}
    }

    private R() {}
}
