package com.zalrozo.locale.feature.product.nutrition;

public final class R {

    /**
     * Access to layout resources.
     */
    public static final class layout {

        private layout() {

        }

        public static int choice_item = 2131492929;
        public static int nutrition_fragment = 2131493135;
        public static int nutrition_row_item = 2131493136;
    }

    /**
     * Access to id (View) resources.
     */
    public static final class id {

        private id() {

        }

        public static int appbar = 2131296445;
        public static int backTextView = 2131296459;
        public static int cardView = 2131296521;
        public static int choicesRecyclerView = 2131296556;
        public static int collapsingToolbarLayout = 2131296578;
        public static int currentSizeDropDownIcon = 2131296750;
        public static int currentSizeLayout = 2131296751;
        public static int currentSizeTextView = 2131296752;
        public static int nameTextView = 2131297130;
        public static int nutritionNameTextView = 2131297170;
        public static int nutritionRecyclerView = 2131297171;
        public static int nutritionSizeLayout = 2131297172;
        public static int nutritionValueTextView = 2131297173;
        public static int perSliceTextView = 2131297220;
        public static int productImageView = 2131297276;
        public static int productNameTextView = 2131297277;
        public static int root = 2131297327;
        public static int spinner = 2131297429;
        public static int toolbar = 2131297536;
    }


    /**
     * Access to drawable resources.
     */
    public static final class drawable {

        private drawable() {

        }

        public static int choice_default_background = 2131166667;
        public static int nutrition_gradient = 2131167442;
    }

    private R() {

    }
}
