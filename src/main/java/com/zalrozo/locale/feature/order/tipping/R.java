package com.zalrozo.locale.feature.order.tipping;

/**
 * Wrapper class for the module's resources.
 */
public final class R {
	private R() {}

	public static final class color {
		public static int ratingStarColor = 2131035230;
		public static int tippingSeekBarIndicatorsColor = 2131035245;
		public static int tippingSeekBarTrackColor = 2131035246;
		
		private color() {}
	}
	public static final class drawable {
		public static int custom_product_notes_edit_text_drawable = 2131166740;
		public static int driver_icon = 2131166774;
		public static int driver_tipping_counter_already_added_tips_background = 2131166775;
		public static int driver_tipping_counter_default_background = 2131166776;
		public static int tipping_carousal_backgound_1 = 2131167476;
		public static int tipping_carousal_backgound_2 = 2131167477;
		public static int tipping_carousal_backgound_3 = 2131167478;
		
		private drawable() {}
	}
	public static final class id {
		public static int backTextView = 2131296459;
		public static int centerImageView = 2131296540;
		public static int confirmButton = 2131296706;
		public static int counterTippingTextView = 2131296728;
		public static int imageView = 2131296950;
		public static int initialTippingImageView = 2131296967;
		public static int orderRatingBar = 2131297193;
		public static int otherCommentsOrSuggestionsEditText = 2131297198;
		public static int ratingForumLinearLayout = 2131297289;
		public static int root = 2131297327;
		public static int sliderImageView1 = 2131297411;
		public static int sliderImageView2 = 2131297412;
		public static int sliderTextView = 2131297413;
		public static int tipDriverNowDescriptionTextView = 2131297523;
		public static int tipDriverNowTitleTextView = 2131297524;
		public static int tippingDivider = 2131297525;
		public static int tipsSeekBar = 2131297527;
		public static int tipsSeekBarRelativeLayout = 2131297528;
		
		private id() {}
	}
	public static final class layout {
		public static int confirm_button = 2131492969;
		public static int order_tipping_fragment = 2131493150;
		
		private layout() {}
	}
	public static final class string {
		public static int tipping_screen_activity_result_error = 2131886922;
		public static int tipping_screen_pay_label = 2131886923;
		public static int tipping_screen_success_payment = 2131886924;
		
		private string() {}
	}
	public static final class style {
		public static int RatingBar = 2131952143;
		
		private style() {}
	}
}
