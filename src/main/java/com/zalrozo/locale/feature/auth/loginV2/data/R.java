package com.zalrozo.locale.feature.auth.loginV2.data;

@SuppressWarnings("Unused")
public final class R {
    private R(){}
}
