package com.zalrozo.locale.core.repository;

public final class R {
  private R() {
  }
}
