package com.zalrozo.core.datetime;

public final class R {

    private R() {
    }

}
