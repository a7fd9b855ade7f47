package com.zalrozo.locale.feature.main.subscription_confirmation;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int info_button_background = 2131167350;

    private drawable() {
    }
  }

  public static final class id {
    public static int backButton = 2131296458;

    public static int cardView = 2131296521;

    public static int checkTextView = 2131296551;

    public static int confirmButton = 2131296706;

    public static int dateTextView = 2131296765;

    public static int informationViews = 2131296963;

    public static int itemsRecyclerView = 2131296978;

    public static int mealsRecyclerView = 2131297076;

    public static int nameTextView = 2131297130;

    public static int productNameTextView = 2131297277;

    public static int recyclerView = 2131297295;

    public static int root = 2131297327;

    public static int showOrHideIconTextView = 2131297397;

    public static int showOrHideTextView = 2131297398;

    public static int stateRecyclerView = 2131297445;

    public static int stateTextView = 2131297446;

    public static int toolbar = 2131297536;

    public static int toolbarLinearLayout = 2131297539;

    public static int toolbarTextView = 2131297540;

    public static int weeklyPlansRecyclerView = 2131297608;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_subscription_product_confirmation = 2131493028;

    public static int meal_item = 2131493076;

    public static int meal_plan_day_item = 2131493077;

    public static int meal_plan_item = 2131493078;

    public static int meal_plan_state_item = 2131493079;

    public static int meal_plan_weekly_item = 2131493080;

    private layout() {
    }
  }

  public static final class string {
    public static int meal_plan_delivery_information = 2131886505;

    public static int meal_plan_delivery_information_label = 2131886506;

    public static int meal_plan_information = 2131886507;

    public static int meal_plan_information_label = 2131886508;

    private string() {
    }
  }
}
