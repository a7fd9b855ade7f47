package com.zalrozo.locale.feature.lunch_club.connect;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int backTextView = 2131296459;
        public static int brandLogoImageView = 2131296493;
        public static int brandNameTextView = 2131296494;
        public static int contentLayout = 2131296715;
        public static int corporateEmailDescriptionTextView = 2131296721;
        public static int corporateEmailEditText = 2131296722;
        public static int corporateEmailTextView = 2131296723;
        public static int corporateEmailsSpinner = 2131296724;
        public static int domainDropMenuTextView = 2131296818;
        public static int domainEditText = 2131296819;
        public static int domainTextView = 2131296820;
        public static int domainsLayout = 2131296821;
        public static int emailInputFields = 2131296844;
        public static int emptySpaceView = 2131296850;
        public static int loginButton = 2131297032;
        public static int officeLocationDropMenuTextView = 2131297178;
        public static int officeLocationEditText = 2131297179;
        public static int officeLocationTextView = 2131297180;
        public static int officeLocationsLayout = 2131297181;
        public static int officeLocationsSpinner = 2131297182;
        public static int sendEmailButton = 2131297390;
        public static int signInButtonLinearLayout = 2131297402;
        public static int signUpButton = 2131297403;
        public static int termsTextView = 2131297494;
        public static int titleTextView = 2131297532;
    }

    public static final class layout {
        private layout() {}

        public static int lunch_club_auth_fragment = 2131493048;
        public static int lunch_club_connect_fragment = 2131493049;
        public static int lunch_club_login_in_button = 2131493051;
        public static int lunch_club_sign_up_button = 2131493052;
        public static int ok_got_it_button = 2131493139;
        public static int send_corporate_email_button = 2131493187;
    }
}
