package com.zalrozo.locale

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test fun appName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Locale", app.getString(R.string.app_name))
    }
}
