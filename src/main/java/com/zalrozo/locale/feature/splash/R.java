package com.zalrozo.locale.feature.splash;

public final class R {

  private R() {
  }

  public static final class layout {

    public static int fragment_splash = 2131493027;

    private layout() {
    }
  }

  public static final class raw {

    public static int splash_video = 2131821080;

    private raw() {
    }
  }
}
