package com.zalrozo.locale.feature.mmi.registrationSteps;

public final class R {
  private R() {
  }

  public static final class string {
    public static int mmi_faq_guide_step_enjoy_action_label = 2131886572;

    public static int mmi_faq_guide_step_enjoy_subtitle = 2131886573;

    public static int mmi_faq_guide_step_enjoy_title = 2131886574;

    public static int mmi_faq_guide_step_more_info = 2131886575;

    public static int mmi_faq_guide_step_register_action_label = 2131886576;

    public static int mmi_faq_guide_step_register_subtitle = 2131886577;

    public static int mmi_faq_guide_step_register_title = 2131886578;

    public static int mmi_faq_license_registration_web_view_title = 2131886579;

    private string() {
    }
  }
}
