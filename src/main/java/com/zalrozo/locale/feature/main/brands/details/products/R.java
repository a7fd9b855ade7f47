package com.zalrozo.locale.feature.main.brands.details.products;

public final class R {
  private R() {
  }

  public static final class id {
    public static int customBannerTextView = 2131296755;

    public static int dairyFreeBanView = 2131296760;

    public static int dairyFreeItem = 2131296761;

    public static int dairyFreeTextView = 2131296762;

    public static int descriptionTextView = 2131296794;

    public static int glutenFreeBanView = 2131296908;

    public static int glutenFreeItem = 2131296909;

    public static int glutenFreeTextView = 2131296910;

    public static int isNewProductTextView = 2131296973;

    public static int ketoBanView = 2131296986;

    public static int ketoItem = 2131296987;

    public static int ketoTextView = 2131296988;

    public static int productAvailabilityTimeTextView = 2131297272;

    public static int productImageView = 2131297276;

    public static int productNameTextView = 2131297277;

    public static int recyclerView = 2131297295;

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
    public static int product_list_item = 2131493168;

    public static int products_list_fragment = 2131493169;

    private layout() {
    }
  }
}
