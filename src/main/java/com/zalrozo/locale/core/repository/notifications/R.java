package com.zalrozo.locale.core.repository.notifications;

public final class R {
  private R() {
  }
}
