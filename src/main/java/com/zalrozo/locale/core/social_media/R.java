package com.zalrozo.locale.core.social_media;

public final class R {
  private R() {
  }

  public static final class string {
    public static int social_media_duplicated_email_description = 2131886908;

    public static int social_media_duplicated_email_label = 2131886909;

    public static int social_media_duplicated_email_title = 2131886910;

    public static int social_media_login_error_message = 2131886911;

    private string() {
    }
  }
}
