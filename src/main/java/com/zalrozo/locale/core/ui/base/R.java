package com.zalrozo.locale.core.ui.base;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int activity_left_in = 0x7f01000c;

    public static int activity_left_out = 0x7f01000d;

    public static int activity_right_in = 0x7f01000e;

    public static int activity_right_out = 0x7f01000f;
  }

  public static final class attr {
    private attr() {}

    public static int npv_AlternativeHint = 0x7f030414;

    public static int npv_AlternativeTextArrayWithMeasureHint = 0x7f030415;

    public static int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f030416;

    public static int npv_DividerColor = 0x7f030417;

    public static int npv_DividerHeight = 0x7f030418;

    public static int npv_DividerMarginLeft = 0x7f030419;

    public static int npv_DividerMarginRight = 0x7f03041a;

    public static int npv_EmptyItemHint = 0x7f03041b;

    public static int npv_HintText = 0x7f03041c;

    public static int npv_ItemPaddingHorizontal = 0x7f03041d;

    public static int npv_ItemPaddingVertical = 0x7f03041e;

    public static int npv_MarginEndOfHint = 0x7f03041f;

    public static int npv_MarginStartOfHint = 0x7f030420;

    public static int npv_MaxValue = 0x7f030421;

    public static int npv_MinValue = 0x7f030422;

    public static int npv_RespondChangeInMainThread = 0x7f030423;

    public static int npv_RespondChangeOnDetached = 0x7f030424;

    public static int npv_SelectedItemBackground = 0x7f030425;

    public static int npv_ShowDivider = 0x7f030426;

    public static int npv_ShownCount = 0x7f030427;

    public static int npv_TextArray = 0x7f030428;

    public static int npv_TextColorHint = 0x7f030429;

    public static int npv_TextColorNormal = 0x7f03042a;

    public static int npv_TextColorSelected = 0x7f03042b;

    public static int npv_TextEllipsize = 0x7f03042c;

    public static int npv_TextSizeHint = 0x7f03042d;

    public static int npv_TextSizeNormal = 0x7f03042e;

    public static int npv_TextSizeSelected = 0x7f03042f;

    public static int npv_WrapSelectorWheel = 0x7f030430;
  }

  public static final class color {
    private color() {}

    public static int alizarinColor = 0x7f05001b;

    public static int authGreyTextColor = 0x7f05001e;

    public static int authTitleColor = 0x7f05001f;

    public static int black = 0x7f050024;

    public static int blue_2 = 0x7f050025;

    public static int dark_transparent_screen_background = 0x7f05009b;

    public static int dietaryDairyFreeColor = 0x7f0500c4;

    public static int dietaryGlutenFreeColor = 0x7f0500c5;

    public static int dietaryKetoColor = 0x7f0500c6;

    public static int dietaryNotFitColor = 0x7f0500c7;

    public static int dietaryVeganColor = 0x7f0500c8;

    public static int dietaryVegetarianColor = 0x7f0500c9;

    public static int green_2 = 0x7f0500d3;

    public static int loadingBackgroundColor = 0x7f0500d6;

    public static int localeActionIconBgr = 0x7f0500d7;

    public static int localeBorder = 0x7f0500d8;

    public static int localeDarkGray = 0x7f0500d9;

    public static int localeFadedLightGray = 0x7f0500da;

    public static int localeLightBgr = 0x7f0500db;

    public static int localeLightGray = 0x7f0500dc;

    public static int localeMagenta = 0x7f0500dd;

    public static int localeMediumGray = 0x7f0500de;

    public static int localeRed = 0x7f0500df;

    public static int orange = 0x7f0502eb;

    public static int transparent = 0x7f050471;

    public static int white = 0x7f050487;
  }

  public static final class dimen {
    private dimen() {}

    public static int content_card_elevation_dimen = 0x7f0600b8;

    public static int content_card_view_corner_radius = 0x7f0600b9;

    public static int corner_radius = 0x7f0600ba;

    public static int header_height_dimen = 0x7f060103;

    public static int header_toolbar_height_dimen = 0x7f060104;

    public static int horizontal_margin = 0x7f06010c;

    public static int toolbar_bottom_cardview_margin_top_dimen = 0x7f06034b;

    public static int toolbar_bottom_cardview_with_bottom_navigation_margin_top_dimen = 0x7f06034c;
  }

  public static final class drawable {
    private drawable() {}

    public static int background = 0x7f07059e;

    public static int background_barrel_picker_selected_item = 0x7f07059f;

    public static int black_background = 0x7f0705a3;

    public static int button_outline_background = 0x7f0705c6;

    public static int clickable_while_background = 0x7f0705ce;

    public static int coupon_placeholder = 0x7f070612;

    public static int custom_toast_error_drawable = 0x7f070615;

    public static int custom_toast_info_drawable = 0x7f070616;

    public static int custom_toast_success_drawable = 0x7f070617;

    public static int delivery_group_add_to_calendar_image = 0x7f07061e;

    public static int delivery_group_date_drawable = 0x7f07061f;

    public static int delivery_group_header_background_drawable = 0x7f070620;

    public static int delivery_group_horizantal_item_background = 0x7f070621;

    public static int delivery_group_number_background = 0x7f070622;

    public static int delivery_group_order_delivering_background = 0x7f070623;

    public static int delivery_group_order_received_background = 0x7f070624;

    public static int delivery_group_order_scheduled_background = 0x7f070625;

    public static int delivery_group_order_voided_background = 0x7f070626;

    public static int delivery_group_rate_driver_image = 0x7f070627;

    public static int delivery_group_sub_order_mini_delivering_state_drawable = 0x7f070628;

    public static int delivery_group_sub_order_mini_state_drawable = 0x7f070629;

    public static int delivery_group_tip_driver_image = 0x7f07062a;

    public static int dialog_background = 0x7f070630;

    public static int dietary_type_background = 0x7f070632;

    public static int edit_text_outline = 0x7f07063a;

    public static int facebook_rounded_background = 0x7f07063b;

    public static int google_rounded_background = 0x7f070738;

    public static int gray_circle = 0x7f07073b;

    public static int grey_outline_circle = 0x7f07073c;

    public static int grey_square_rounded_corner_background = 0x7f07073e;

    public static int ic_google_btn = 0x7f0707ab;

    public static int ic_locale_logo = 0x7f0707e1;

    public static int ic_locale_pin = 0x7f0707e5;

    public static int line_divider = 0x7f07087a;

    public static int logo = 0x7f07087c;

    public static int logo_text = 0x7f07087d;

    public static int medium_gray_rounded_background = 0x7f07089b;

    public static int new_product_background = 0x7f0708c4;

    public static int product_availibity_date_background = 0x7f0708dc;

    public static int product_placeholder = 0x7f0708dd;

    public static int purple_red_gradient_background = 0x7f0708df;

    public static int red_circle = 0x7f0708e4;

    public static int toolbar_bottom_gredient = 0x7f0708f8;

    public static int toolbar_gradient = 0x7f0708fb;

    public static int toolbar_header = 0x7f0708fe;

    public static int toolbar_white_gradient = 0x7f070913;

    public static int transparent_background = 0x7f070916;

    public static int white_background = 0x7f07091c;
  }

  public static final class font {
    private font() {}

    public static int font_awesome = 0x7f080000;

    public static int font_awesome_brands = 0x7f080001;

    public static int font_awesome_light = 0x7f080002;

    public static int font_awesome_solid = 0x7f080003;

    public static int montserrat_bold = 0x7f080004;

    public static int montserrat_italic = 0x7f080005;

    public static int montserrat_light = 0x7f080006;

    public static int montserrat_medium = 0x7f080007;

    public static int montserrat_regular = 0x7f080008;

    public static int montserrat_semi_bold = 0x7f080009;
  }

  public static final class id {
    private id() {}

    public static int addNoteButton = 0x7f090095;

    public static int alertImageView = 0x7f0900a9;

    public static int barrel_picker_date = 0x7f0900d6;

    public static int barrel_picker_slot = 0x7f0900d7;

    public static int cancelButton = 0x7f090104;

    public static int descriptionHtmlTextView = 0x7f090219;

    public static int descriptionTextView = 0x7f09021a;

    public static int doneLayout = 0x7f090238;

    public static int enterNoteEditText = 0x7f09025b;

    public static int iconTextView = 0x7f0902ae;

    public static int imageCardView = 0x7f0902b5;

    public static int imageView = 0x7f0902b6;

    public static int rightArrowTextView = 0x7f09041f;

    public static int saveButton = 0x7f090437;

    public static int subTitleTextView = 0x7f0904ba;

    public static int titleTextView = 0x7f0904fc;

    public static int toastTextView = 0x7f0904fe;
  }

  public static final class layout {
    private layout() {}

    public static int coupons_divider = 0x7f0c0074;

    public static int custom_alert_dialog = 0x7f0c0077;

    public static int custom_toast_error = 0x7f0c0079;

    public static int custom_toast_info = 0x7f0c007a;

    public static int custom_toast_success = 0x7f0c007b;

    public static int delivery_group_add_to_calendar_layout = 0x7f0c007d;

    public static int delivery_group_order_delivering_item = 0x7f0c007e;

    public static int delivery_group_order_received_item = 0x7f0c007f;

    public static int delivery_group_order_voided_item = 0x7f0c0081;

    public static int delivery_group_rate_driver_layout = 0x7f0c0082;

    public static int delivery_group_sub_order_deliveried_item = 0x7f0c0083;

    public static int delivery_group_sub_order_delivering_item = 0x7f0c0084;

    public static int delivery_group_sub_order_in_progress_item = 0x7f0c0085;

    public static int delivery_group_sub_order_voided_item = 0x7f0c0086;

    public static int delivery_group_tip_driver_layout = 0x7f0c0087;

    public static int divider = 0x7f0c0098;

    public static int done_layout = 0x7f0c0099;

    public static int enter_cart_product_note_dialog = 0x7f0c009a;

    public static int or_divider = 0x7f0c0115;

    public static int view_barrel_picker = 0x7f0c0159;
  }

  public static final class raw {
    private raw() {}

    public static int biker_animation = 0x7f110001;

    public static int loading = 0x7f110212;

    public static int locale_map_light = 0x7f110213;

    public static int preparing_order_animation = 0x7f110216;

    public static int preparing_order_mmi_animation = 0x7f110217;
  }

  public static final class string {
    private string() {}

    public static int choose_your_locale = 0x7f120099;

    public static int confirm = 0x7f1200d7;

    public static int cooler_bag_alert_title = 0x7f1200d8;

    public static int default_error_message = 0x7f1200e5;

    public static int delivery_to = 0x7f1200e8;

    public static int email = 0x7f1200ff;

    public static int first_name = 0x7f120114;

    public static int font_awesome_angle_double_down = 0x7f120115;

    public static int font_awesome_angle_down = 0x7f120116;

    public static int font_awesome_angle_up = 0x7f120117;

    public static int font_awesome_at = 0x7f120118;

    public static int font_awesome_ballot_check = 0x7f120119;

    public static int font_awesome_ban = 0x7f12011a;

    public static int font_awesome_bars = 0x7f12011b;

    public static int font_awesome_biking = 0x7f12011c;

    public static int font_awesome_bookmark = 0x7f12011d;

    public static int font_awesome_box_circle_check = 0x7f12011e;

    public static int font_awesome_calender = 0x7f12011f;

    public static int font_awesome_caret_down = 0x7f120120;

    public static int font_awesome_cart = 0x7f120121;

    public static int font_awesome_check = 0x7f120122;

    public static int font_awesome_chevron_double_left = 0x7f120123;

    public static int font_awesome_chevron_double_right = 0x7f120124;

    public static int font_awesome_chevron_down = 0x7f120125;

    public static int font_awesome_chevron_left = 0x7f120126;

    public static int font_awesome_chevron_right = 0x7f120127;

    public static int font_awesome_circle = 0x7f120128;

    public static int font_awesome_circle_adjust = 0x7f120129;

    public static int font_awesome_circle_check = 0x7f12012a;

    public static int font_awesome_circle_xmark = 0x7f12012b;

    public static int font_awesome_clock = 0x7f12012c;

    public static int font_awesome_cloud_arrow_down = 0x7f12012d;

    public static int font_awesome_credit_card = 0x7f12012e;

    public static int font_awesome_credit_card_blank = 0x7f12012f;

    public static int font_awesome_door_open = 0x7f120130;

    public static int font_awesome_edit = 0x7f120131;

    public static int font_awesome_ellipsis_h = 0x7f120132;

    public static int font_awesome_envelope = 0x7f120133;

    public static int font_awesome_envelope_open = 0x7f120134;

    public static int font_awesome_exclamation_circle = 0x7f120135;

    public static int font_awesome_exclamation_triangle = 0x7f120136;

    public static int font_awesome_facebook_f = 0x7f120137;

    public static int font_awesome_google = 0x7f120138;

    public static int font_awesome_hat_chef = 0x7f120139;

    public static int font_awesome_heart = 0x7f12013a;

    public static int font_awesome_history = 0x7f12013b;

    public static int font_awesome_hourglass = 0x7f12013c;

    public static int font_awesome_info_circle = 0x7f12013d;

    public static int font_awesome_leaf = 0x7f12013e;

    public static int font_awesome_location = 0x7f12013f;

    public static int font_awesome_location_arrow = 0x7f120140;

    public static int font_awesome_location_check = 0x7f120141;

    public static int font_awesome_lock = 0x7f120142;

    public static int font_awesome_map_marker = 0x7f120143;

    public static int font_awesome_map_marker_exclamation = 0x7f120144;

    public static int font_awesome_map_marker_question = 0x7f120145;

    public static int font_awesome_microsoft = 0x7f120146;

    public static int font_awesome_minus = 0x7f120147;

    public static int font_awesome_mobile = 0x7f120148;

    public static int font_awesome_pen = 0x7f120149;

    public static int font_awesome_phone = 0x7f12014a;

    public static int font_awesome_plus = 0x7f12014b;

    public static int font_awesome_plus_circle = 0x7f12014c;

    public static int font_awesome_question_circle = 0x7f12014d;

    public static int font_awesome_redo = 0x7f12014e;

    public static int font_awesome_search = 0x7f12014f;

    public static int font_awesome_shopping_bag = 0x7f120150;

    public static int font_awesome_sliders_v = 0x7f120151;

    public static int font_awesome_star = 0x7f120152;

    public static int font_awesome_sticky_note = 0x7f120153;

    public static int font_awesome_store_alt = 0x7f120154;

    public static int font_awesome_times = 0x7f120155;

    public static int font_awesome_trash = 0x7f120156;

    public static int font_awesome_undo = 0x7f120157;

    public static int font_awesome_user_alt = 0x7f120158;

    public static int font_awesome_utensils = 0x7f120159;

    public static int font_awesome_wallet = 0x7f12015a;

    public static int last_name = 0x7f120173;

    public static int locale = 0x7f120174;

    public static int locale_app_name = 0x7f120175;

    public static int network_error = 0x7f120299;

    public static int new_label = 0x7f12029a;

    public static int password = 0x7f1202a7;

    public static int phone = 0x7f1202cb;

    public static int pickup_at = 0x7f1202cd;

    public static int powered_by = 0x7f1202e0;

    public static int produce_not_available = 0x7f1202e2;

    public static int profile_updated = 0x7f1202ff;

    public static int save = 0x7f120306;

    public static int sign_in = 0x7f120339;

    public static int temporarily_out_of_stock = 0x7f120349;

    public static int validation_error_empty_address_name = 0x7f120353;

    public static int validation_error_empty_apartment_number = 0x7f120354;

    public static int validation_error_empty_email = 0x7f120355;

    public static int validation_error_empty_password = 0x7f120356;

    public static int validation_error_empty_street = 0x7f120357;

    public static int validation_error_empty_string = 0x7f120358;

    public static int validation_error_invalid_email = 0x7f120359;

    public static int validation_error_less_than_2_chars_string = 0x7f12035a;

    public static int validation_error_short_password = 0x7f12035b;

    public static int you_are_here = 0x7f12035f;

    public static int your_locale = 0x7f120361;
  }

  public static final class style {
    private style() {}

    public static int ShapeAppearanceOverlay_MaterialCardView_Cut = 0x7f13024e;

    public static int authSubtitleStyle = 0x7f13052d;

    public static int authTitleStyle = 0x7f13052e;

    public static int backTextViewStyle = 0x7f13052f;

    public static int bottomSheetView = 0x7f130531;

    public static int brightEditTextStyle = 0x7f130532;

    public static int brightEditTextTitleTextViewStyle = 0x7f130533;

    public static int darkEditTextStyle = 0x7f13053b;

    public static int darkEditTextTitleTextViewStyle = 0x7f13053c;

    public static int dietaryBanTextViewStyle = 0x7f13053d;

    public static int dietaryLayoutStyle = 0x7f13053e;

    public static int dietaryTextViewStyle = 0x7f13053f;

    public static int iconTextViewStyle = 0x7f130540;

    public static int listItemButton = 0x7f130541;

    public static int listItemDesc = 0x7f130542;

    public static int listItemDescNoMargin = 0x7f130543;

    public static int listItemIcon = 0x7f130544;

    public static int listItemTitle = 0x7f130545;

    public static int listItemTitleNoMargin = 0x7f130546;

    public static int logoTitleStyle = 0x7f130547;

    public static int menuTextViewStyle = 0x7f130548;

    public static int orderArrowDownTextViewStyle = 0x7f130549;

    public static int orderSeparatorTextViewStyle = 0x7f13054a;

    public static int orderValueTextViewStyle = 0x7f13054b;

    public static int subToolbarTitle = 0x7f13054e;

    public static int toolbarImageStyle = 0x7f13054f;

    public static int toolbarStyle = 0x7f130550;

    public static int toolbarTitle = 0x7f130551;

    public static int upperRoundedCornersCardView = 0x7f130553;

    public static int wideButton_IconStyle = 0x7f130554;

    public static int wideButton_LinearLayoutStyle = 0x7f130555;

    public static int wideButton_TextStyle = 0x7f130556;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] NumberPickerView = {
      0x7f030414, 0x7f030415, 0x7f030416, 0x7f030417, 0x7f030418, 0x7f030419, 0x7f03041a,
      0x7f03041b, 0x7f03041c, 0x7f03041d, 0x7f03041e, 0x7f03041f, 0x7f030420, 0x7f030421,
      0x7f030422, 0x7f030423, 0x7f030424, 0x7f030425, 0x7f030426, 0x7f030427, 0x7f030428,
      0x7f030429, 0x7f03042a, 0x7f03042b, 0x7f03042c, 0x7f03042d, 0x7f03042e, 0x7f03042f,
      0x7f030430
    };

    public static int NumberPickerView_npv_AlternativeHint = 0;

    public static int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;

    public static int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;

    public static int NumberPickerView_npv_DividerColor = 3;

    public static int NumberPickerView_npv_DividerHeight = 4;

    public static int NumberPickerView_npv_DividerMarginLeft = 5;

    public static int NumberPickerView_npv_DividerMarginRight = 6;

    public static int NumberPickerView_npv_EmptyItemHint = 7;

    public static int NumberPickerView_npv_HintText = 8;

    public static int NumberPickerView_npv_ItemPaddingHorizontal = 9;

    public static int NumberPickerView_npv_ItemPaddingVertical = 10;

    public static int NumberPickerView_npv_MarginEndOfHint = 11;

    public static int NumberPickerView_npv_MarginStartOfHint = 12;

    public static int NumberPickerView_npv_MaxValue = 13;

    public static int NumberPickerView_npv_MinValue = 14;

    public static int NumberPickerView_npv_RespondChangeInMainThread = 15;

    public static int NumberPickerView_npv_RespondChangeOnDetached = 16;

    public static int NumberPickerView_npv_SelectedItemBackground = 17;

    public static int NumberPickerView_npv_ShowDivider = 18;

    public static int NumberPickerView_npv_ShownCount = 19;

    public static int NumberPickerView_npv_TextArray = 20;

    public static int NumberPickerView_npv_TextColorHint = 21;

    public static int NumberPickerView_npv_TextColorNormal = 22;

    public static int NumberPickerView_npv_TextColorSelected = 23;

    public static int NumberPickerView_npv_TextEllipsize = 24;

    public static int NumberPickerView_npv_TextSizeHint = 25;

    public static int NumberPickerView_npv_TextSizeNormal = 26;

    public static int NumberPickerView_npv_TextSizeSelected = 27;

    public static int NumberPickerView_npv_WrapSelectorWheel = 28;
  }
}
