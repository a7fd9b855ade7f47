package com.zalrozo.locale.feature.auth.merge.duplicated.accounts;

@SuppressWarnings("Unused")
public final class R {
    private R(){}

    public static final class drawable {
        private drawable(){}

        public static int coco_yogo_logo=2131166673;

        public static int freedom_logo=2131167031;

        public static int saladjar_logo=2131167464;

        public static int wildflower_logo=2131167519;
    }

    public static final class id {
        private id(){}

        public static int appbar=2131296445;

        public static int brandImageView=2131296492;

        public static int checkBox=2131296549;

        public static int collapsingToolbarLayout=2131296578;

        public static int mergeAccountsButton=2131297079;

        public static int mobileNumberTextView=2131297090;

        public static int recyclerView=2131297295;

        public static int signInButtonLinearLayout=2131297402;

        public static int skipMergeAccountsButton=2131297408;

        public static int subToolbarTextView=2131297467;

        public static int toolbar=2131297536;

        public static int userEmailTextView=2131297571;

        public static int userNameTextView=2131297572;
    }

    public static final class layout {
        private layout(){}

        public static int account_item=2131492892;

        public static int merge_accounts_button=2131493081;

        public static int merge_duplicated_accounts_fragment=2131493082;

        public static int skip_merge_accounts_button=2131493194;
    }
}
