package com.zalrozo.locale.feature.product.customization;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int close_portion_circle_background = 2131166671;

        public static int custom_product_notes_edit_text_drawable = 2131166740;

        public static int default_edit_circle_background = 2131166746;

        public static int default_item_background = 2131166747;

        public static int default_portion_background = 2131166748;

        public static int default_portion_circle_background = 2131166749;

        public static int dietary_conflict_drawable = 2131166769;

        public static int edit_item_portion_background = 2131166777;

        public static int grey_rounded_background = 2131167037;

        public static int hanna_artwork = 2131167039;

        public static int minimium_quantity_background = 2131167388;

        public static int not_fit_user_dietary_profile_circle_background = 2131167429;

        public static int selected_item_background = 2131167467;

        public static int selected_portion_background = 2131167468;

        public static int toolbar_button_drawable = 2131167481;

        public static int white_gradient = 2131167517;

        private drawable() {
        }
    }

    public static final class id {
        public static int addToCart = 2131296408;

        public static int addToCartButton = 2131296409;

        public static int addToCartLayout = 2131296410;

        public static int appbar = 2131296445;

        public static int bottomSpace = 2131296483;

        public static int bottomSpaceBelowProductDairies = 2131296484;

        public static int cancelButton = 2131296516;

        public static int categoryNameTextView = 2131296534;

        public static int checkTextView = 2131296551;

        public static int chefChoicesButton = 2131296554;

        public static int chefSelectedOptionIconTextView = 2131296555;

        public static int closePortionTextView = 2131296571;

        public static int collapsingToolbarLayout = 2131296578;

        public static int contentConstraintLayout = 2131296714;

        public static int contentLayout = 2131296715;

        public static int couponBackTextView = 2131296733;

        public static int couponNameTextView = 2131296740;

        public static int couponToolbar = 2131296742;

        public static int currentCouponNumberTextView = 2131296749;

        public static int customBannerTextView = 2131296755;

        public static int dairyFreeBanView = 2131296760;

        public static int dairyFreeItem = 2131296761;

        public static int dairyFreeTextView = 2131296762;

        public static int dairyItemsFlexboxLayout = 2131296763;

        public static int defaultBackTextView = 2131296775;

        public static int defaultToolbar = 2131296776;

        public static int dietaryConflictOrOutOfStockTextView = 2131296802;

        public static int divider = 2131296817;

        public static int editTextView = 2131296839;

        public static int extraPortionLinearLayout = 2131296868;

        public static int extraPortionTextView = 2131296869;

        public static int favoriteIconButton = 2131296873;

        public static int favoriteTextView = 2131296874;

        public static int fullPortionTextView = 2131296903;

        public static int glutenFreeBanView = 2131296908;

        public static int glutenFreeItem = 2131296909;

        public static int glutenFreeTextView = 2131296910;

        public static int hannaArtWorkImageView = 2131296924;

        public static int ingredientImageView = 2131296964;

        public static int ingredientNameTextView = 2131296965;

        public static int ingredientTitleItem = 2131296966;

        public static int itemNameEditText = 2131296976;

        public static int ketoBanView = 2131296986;

        public static int ketoItem = 2131296987;

        public static int ketoTextView = 2131296988;

        public static int leftAngleDoubleDownTextView = 2131297004;

        public static int leftPortionLinearLayout = 2131297010;

        public static int leftPortionTextView = 2131297011;

        public static int mainRoot = 2131297042;

        public static int minusQuantityTextView = 2131297086;

        public static int minusTextView = 2131297087;

        public static int nestedScrollView = 2131297147;

        public static int newTextView = 2131297152;

        public static int notesEditText = 2131297158;

        public static int notesLinearLayout = 2131297159;

        public static int notesTextView = 2131297160;

        public static int nutritionIconButton = 2131297169;

        public static int outOfStockLabel = 2131297199;

        public static int pickerView = 2131297232;

        public static int plusQuantityTextView = 2131297253;

        public static int plusTextView = 2131297254;

        public static int portionTextView = 2131297256;

        public static int portionsLinearLayout = 2131297257;

        public static int productAvailabilityTimeTextView = 2131297272;

        public static int productDescriptionTextView = 2131297273;

        public static int productImageView = 2131297276;

        public static int productNameTextView = 2131297277;

        public static int quantityLinearLayout = 2131297285;

        public static int quantityTextView = 2131297286;

        public static int recyclerView = 2131297295;

        public static int remainingIngredientsTextView = 2131297302;

        public static int rightAngleDoubleDownTextView = 2131297310;

        public static int rightPortionLinearLayout = 2131297317;

        public static int rightPortionTextView = 2131297318;

        public static int saveButton = 2131297335;

        public static int selectAddressWarning = 2131297381;

        public static int selectChefChoicesButton = 2131297382;

        public static int sizeImageView = 2131297405;

        public static int sizeNameTextView = 2131297406;

        public static int swipeUpToCustomizeTextView = 2131297476;

        public static int swipeUpToCustomizeView = 2131297477;

        public static int titleTextView = 2131297532;

        public static int undoPortionLinearLayout = 2131297560;

        public static int updateSavedItemIconButton = 2131297565;

        public static int veganBanView = 2131297575;

        public static int veganItem = 2131297576;

        public static int veganTextView = 2131297577;

        public static int vegetarianBanView = 2131297578;

        public static int vegetarianItem = 2131297579;

        public static int vegetarianTextView = 2131297580;

        private id() {
        }
    }

    public static final class layout {
        public static int create_menu_item_dialog = 2131492982;

        public static int delivery_time_slots_item = 2131493000;

        public static int grid_ingredient_item = 2131493030;

        public static int grid_ingredients_recyclerview_item = 2131493031;

        public static int ingredient_item = 2131493035;

        public static int ingredients_recyclerview_item = 2131493036;

        public static int product_customization_fragment = 2131493167;

        public static int quantity_add_to_cart_button = 2131493170;

        public static int section_title_item = 2131493180;

        public static int select_chef_choices_button = 2131493181;

        public static int size_item = 2131493192;

        public static int sizes_recyclerview_item = 2131493193;

        public static int swipe_up_to_customize_item = 2131493205;

        private layout() {
        }
    }

    public static final class string {
        public static int choices_remaining = 2131886232;

        public static int item_customization_out_of_stock_label = 2131886440;

        public static int item_customization_select_address_warning = 2131886441;

        public static int item_customization_temporarily_out_of_stock_message = 2131886442;

        public static int minimum_selection_quantity = 2131886509;

        public static int out_of = 2131886754;

        public static int sizes = 2131886907;

        private string() {
        }
    }
}
