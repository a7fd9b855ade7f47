package com.zalrozo.locale.feature.main.menu.savedItems;

/**
 * R class for SavedItems feature module.
 * Provides access to UI resources specific to the saved items screen.
 */
public final class R {

    public static final class drawable {
        public static int toolbar_header_saved_items = 2131167503;

        private drawable() { }
    }

    public static final class string {
        public static int saved_menu_items_title = 2131886873;
        public static int saved_menu_items_empty_state_message = 2131886872;
        public static int saved_menu_items_deleted_saved_item_successfully = 2131886867;
        public static int saved_menu_items_deletion_title = 2131886871;
        public static int saved_menu_items_deletion_subtitle = 2131886870;
        public static int saved_menu_items_deletion_negative_action_label = 2131886868;
        public static int saved_menu_items_deletion_positive_action_label = 2131886869;
        public static int saved_menu_items_added_to_cart_successfully_message = 2131886866;

        private string() { }
    }

    private R() { }
}
