package com.zalrozo.locale.core.repository.localeAffiliate;

public final class R {
  private R() {
  }
}
