/*
 * Release variant of LocaleApplication; its onCreate only calls the parent's.
 */
package com.zalrozo.locale.application

class ReleaseLocaleApplication : LocaleApplication() {
    override fun onCreate() {
        super.onCreate()
    }
}
