package com.zalrozo.locale.feature.main;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bottom_navigation_gradient = 2131166629;

    public static int bottom_navigation_selected_state_item = 2131166630;

    public static int circle_shadow = 2131166668;

    public static int counter_red_circle = 2131166736;

    public static int home_button_slider_background = 2131167041;

    private drawable() {
    }
  }

  public static final class id {
    public static int cartCounterTextView = 2131296530;

    public static int cartLayout = 2131296531;

    public static int cartSelectedView = 2131296532;

    public static int cartTextView = 2131296533;

    public static int constraintLayout = 2131296710;

    public static int container = 2131296712;

    public static int joystick_button = 2131296981;

    public static int joystick_layout = 2131296982;

    public static int joystick_slider = 2131296983;

    public static int leftChevron = 2131297009;

    public static int motion_layout = 2131297102;

    public static int rightChevron = 2131297316;

    public static int state_default = 2131297447;

    public static int state_left = 2131297450;

    public static int state_pressed = 2131297451;

    public static int state_right = 2131297452;

    public static int walletCounterTextView = 2131297602;

    public static int walletLayout = 2131297603;

    public static int walletSelectedView = 2131297604;

    public static int walletTextView = 2131297605;

    private id() {
    }
  }

  public static final class layout {
    public static int joystick_motion_layout = 2131493039;

    public static int main_fragment = 2131493061;

    private layout() {
    }
  }

  public static final class style {
    public static int bottomNavigationIconTextView = 2131952944;

    private style() {
    }
  }

  public static final class xml {
    public static int joystick_motion_scene = 2132082688;

    private xml() {
    }
  }
}
