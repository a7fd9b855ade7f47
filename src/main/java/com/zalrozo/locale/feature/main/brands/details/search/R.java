package com.zalrozo.locale.feature.main.brands.details.search;

/**
 * Wrapper class for nested resource classes.
 */
public final class R {
  private R() {
  }

  public static final class string {
    public static int brand_details_number_of_items_found = 2131886173;

    public static int brand_details_search_empty_state_message = 2131886174;

    public static int brand_details_search_title = 2131886176;

    private string() {
    }
  }
}
