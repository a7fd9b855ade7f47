/*
 * Adapts a plain callback into a TimerTask so a Timer can schedule it.
 */
package com.zalrozo.locale.feature.create_edit_address

import java.util.TimerTask

class CreateEditAddressWaitHalfSecondTask(
    private val onWait: () -> Unit
) : TimerTask() {
    override fun run() {
        onWait()
    }
}
