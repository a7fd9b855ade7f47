package com.zalrozo.locale.feature.auth.complete_signup;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int backTextView = 2131296459;

        public static int countryCodePicker = 2131296731;

        public static int emailEditText = 2131296843;

        public static int emailTextView = 2131296847;

        public static int firstNameEditText = 2131296885;

        public static int firstNameTextView = 2131296888;

        public static int lastNameEditText = 2131296993;

        public static int lastNameTextView = 2131296996;

        public static int localeTextView = 2131297027;

        public static int logoImageView = 2131297034;

        public static int phoneEditText = 2131297223;

        public static int phoneLinearLayout = 2131297225;

        public static int phoneNextButton = 2131297226;

        public static int phoneTextView = 2131297227;

        public static int saveButton = 2131297335;

        public static int sloganTextView = 2131297416;

        public static int titleTextView = 2131297532;
    }

    public static final class layout {
        private layout() {}

        public static int complete_sign_up_fragment = 2131492966;

        public static int next_icon_button = 2131493118;

        public static int save_button = 2131493178;
    }

    public static final class string {
        private string() {}

        public static int complete_sign_up = 2131886294;
    }
}
