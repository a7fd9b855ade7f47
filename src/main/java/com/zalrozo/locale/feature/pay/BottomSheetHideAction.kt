/*
 * Adapts a bottom sheet navigator into a callback that hides its sheet.
 */
package com.zalrozo.locale.feature.pay

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

private class BottomSheetHideAction(
    private val navigator: BottomSheetNavigator,
) : () -> Unit {
    override fun invoke() {
        navigator.hide()
    }
}
