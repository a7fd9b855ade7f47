package com.zalrozo.locale.feature.pay.core;

public final class R {
  private R() {}
}
