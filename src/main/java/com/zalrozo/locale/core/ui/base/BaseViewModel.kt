/*
 * Base view model whose wait() runs a callback on the main thread after a delay, 500 ms by
 * default.
 */
package com.zalrozo.locale.core.ui.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel

open class BaseViewModel:ViewModel(){

    fun wait(delay: Long = 500L, onWait:() -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            onWait()
        }, delay)
    }
}
