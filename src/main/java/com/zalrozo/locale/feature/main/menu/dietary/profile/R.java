package com.zalrozo.locale.feature.main.menu.dietary.profile;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int toolbar_header_dietary_profile = 2131167494;

    private drawable() {
    }
  }

  public static final class string {
    public static int dietary_profile = 2131886323;

    public static int dietary_profile_active_label = 2131886324;

    public static int dietary_profile_dairy_free = 2131886325;

    public static int dietary_profile_gluten_free = 2131886326;

    public static int dietary_profile_inactive_label = 2131886327;

    public static int dietary_profile_keto = 2131886328;

    public static int dietary_profile_unfit_diet_chip_label = 2131886329;

    public static int dietary_profile_vegan = 2131886330;

    public static int dietary_profile_vegetarian = 2131886331;

    public static int dietary_profile_warning = 2131886332;

    private string() {
    }
  }
}
