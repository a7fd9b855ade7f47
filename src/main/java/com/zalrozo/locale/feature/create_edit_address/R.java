package com.zalrozo.locale.feature.create_edit_address;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int address_edit_text_background = 2131166612;

    public static int bottom_gredient = 2131166628;

    public static int ic_pin = 2131167266;

    public static int map_image = 2131167372;

    public static int panel_background = 2131167447;

    public static int sat_image = 2131167465;

    public static int white_top_gredient = 2131167518;

    private drawable() {
    }
  }

  public static final class id {
    public static int additionalNotesEditText = 2131296411;

    public static int addressInputFieldsLayout = 2131296413;

    public static int addressNameEditText = 2131296415;

    public static int addressNameTextView = 2131296416;

    public static int backTextView = 2131296459;

    public static int backTitleTextView = 2131296461;

    public static int clearSearchTextView = 2131296565;

    public static int collapsedSearchView = 2131296577;

    public static int description1TextView = 2131296791;

    public static int description2TextView = 2131296792;

    public static int descriptionTextView = 2131296794;

    public static int framelayout = 2131296901;

    public static int houseNumberEditText = 2131296939;

    public static int instructionTextView = 2131296970;

    public static int locationCardView = 2131297028;

    public static int locationNotSupportedLayout = 2131297029;

    public static int locationPermissionNotGrantedLayout = 2131297030;

    public static int mapFrameLayout = 2131297044;

    public static int mapOrSatCardView = 2131297045;

    public static int mapPinTextView = 2131297047;

    public static int nearestStoreNameTextView = 2131297146;

    public static int pickUpOrderButton = 2131297231;

    public static int predictionTextView = 2131297260;

    public static int saveButton = 2131297335;

    public static int searchAddressEditText = 2131297349;

    public static int searchAddressLinearLayout = 2131297350;

    public static int searchPredictionsRecyclerView = 2131297352;

    public static int selectAddressButton = 2131297380;

    public static int selectLocationLayout = 2131297384;

    public static int streetAndHouseNumberLinearLayout = 2131297462;

    public static int streetEditText = 2131297463;

    public static int titleTextView = 2131297532;

    public static int toolbar = 2131297536;

    public static int topGradientImageView = 2131297543;

    public static int w3wAddressFlagIcon = 2131297592;

    public static int w3wAddressLabel = 2131297593;

    public static int w3wCardView = 2131297594;

    public static int w3wEditText = 2131297595;

    public static int w3wNearestPlaceLabel = 2131297597;

    public static int w3wSlashesLabel = 2131297598;

    public static int w3wStatusTextView = 2131297599;

    public static int w3wSuggestionsRecyclerView = 2131297600;

    private id() {
    }
  }

  public static final class layout {
    public static int address_input_fields_layout = 2131492899;

    public static int create_edit_address_fragment = 2131492981;

    public static int item_suggestion = 2131493037;

    public static int location_not_supported_layout = 2131493045;

    public static int location_permission_not_granted_layout = 2131493046;

    public static int search_predication_item = 2131493179;

    public static int select_location_layout = 2131493185;

    private layout() {
    }
  }

  public static final class string {
    public static int pick_up_order = 2131886796;

    public static int save_your_address = 2131886855;

    public static int unfortunately_we_dont_deliver_to_this_location_yet = 2131886930;

    public static int you_can_order_for_pick_up_at = 2131886944;

    private string() {
    }
  }

  public static final class style {
    public static int addressInputEditTextStyle = 2131952937;

    private style() {
    }
  }
}
