package com.quadazo.freedompizza;

public final class R {
  private R() {}

  public static final class string {
    public static int default_web_client_id = 2131886311;

    public static int firebase_database_url = 2131886355;

    public static int gcm_defaultSenderId = 2131886428;

    public static int google_api_key = 2131886429;

    public static int google_app_id = 2131886430;

    public static int google_crash_reporting_api_key = 2131886431;

    public static int google_storage_bucket = 2131886433;

    public static int project_id = 2131886848;

    private string() {}
  }
}
