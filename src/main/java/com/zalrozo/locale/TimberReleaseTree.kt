package com.zalrozo.locale

import android.util.Log
import timber.log.Timber

/**
 * The release logging tree: info, warnings and errors go to the system log; verbose and debug
 * messages are dropped.
 */
class TimberReleaseTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO) return
        Log.println(priority, tag ?: "Locale", message)
    }
}
