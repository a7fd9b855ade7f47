package com.zalrozo.locale.feature.auth.signup;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int backTextView = 2131296459;
        public static int countryCodePicker = 2131296731;
        public static int emailEditText = 2131296843;
        public static int emailLinearLayout = 2131296845;
        public static int emailNextButton = 2131296846;
        public static int emailTextView = 2131296847;
        public static int firstNameEditText = 2131296885;
        public static int firstNameLinearLayout = 2131296886;
        public static int firstNameNextButton = 2131296887;
        public static int firstNameTextView = 2131296888;
        public static int lastNameEditText = 2131296993;
        public static int lastNameLinearLayout = 2131296994;
        public static int lastNameNextButton = 2131296995;
        public static int lastNameTextView = 2131296996;
        public static int passwordEditText = 2131297210;
        public static int passwordLinearLayout = 2131297211;
        public static int passwordNextButton = 2131297212;
        public static int passwordTextView = 2131297213;
        public static int phoneEditText = 2131297223;
        public static int phoneLinearLayout = 2131297225;
        public static int phoneNextButton = 2131297226;
        public static int phoneTextView = 2131297227;
        public static int titleTextView = 2131297532;
    }

    public static final class layout {
        private layout() {}

        public static int next_icon_button = 2131493118;
        public static int sign_up_fragment = 2131493190;
    }

    public static final class string {
        private string() {}

        public static int sign_up = 2131886906;
        public static int successful_registration = 2131886914;
    }
}
