package com.zalrozo.locale.feature.auth.loginV2.core;

@SuppressWarnings("Unused")
public final class R {
    private R(){}
}
