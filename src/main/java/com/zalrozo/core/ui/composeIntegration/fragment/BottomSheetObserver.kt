/*
 * Hides the given bottom sheet navigator each time the observed lifecycle owner pauses, once this
 * observer is added to that lifecycle.
 */
package com.zalrozo.core.ui.composeIntegration.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

internal class BottomSheetObserver(private val navigator: BottomSheetNavigator) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        navigator.hide()
    }
}
