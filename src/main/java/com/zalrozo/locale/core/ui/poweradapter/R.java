package com.zalrozo.locale.core.ui.poweradapter;

public final class R {
  private R() {}
}
