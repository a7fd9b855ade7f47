/*
 * Click handler that only forwards to the more-information callback it wraps.
 */
package com.zalrozo.locale.feature.mmi.login

class MoreInformationClick(private val onMoreInformationClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onMoreInformationClicked()
    }
}
