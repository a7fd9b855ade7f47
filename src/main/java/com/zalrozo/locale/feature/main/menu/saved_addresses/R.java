package com.zalrozo.locale.feature.main.menu.saved_addresses;

/**
 * R class for SavedAddresses feature module.
 * Provides access to UI resources specific to the saved addresses screen.
 */
public final class R {

    public static final class drawable {
        public static int toolbar_header_addresses = 2131167489;

        private drawable() { }
    }

    public static final class string {
        public static int saved_addresses_add_new_address_label = 2131886856;
        public static int saved_addresses_change_address_label = 2131886857;
        public static int saved_addresses_title = 2131886865;
        public static int saved_addresses_tab_my_addresses = 2131886864;
        public static int saved_addresses_tab_lunch_club = 2131886863;
        public static int saved_addresses_empty_state_message = 2131886861;
        public static int saved_addresses_content_description_w3w_icon = 2131886858;
        public static int saved_addresses_lunch_club_address_selection_label = 2131886862;
        public static int saved_addresses_delete_dialog_title = 2131886860;
        public static int saved_addresses_delete_dialog_subtitle = 2131886859;

        private string() { }
    }

    private R() { }
}
