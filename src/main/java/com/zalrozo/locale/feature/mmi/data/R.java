package com.zalrozo.locale.feature.mmi.data;

public final class R {

	private R() {
		//Hide the default public constructor
	}
}
