package com.zalrozo.locale.features.savedItems

import com.zalrozo.designSystem.components.swiper.SwiperShowState
import com.zalrozo.designSystem.components.swiper.SwiperState

internal class ToggleSwiperAction(private val swiperState: SwiperState) : () -> Unit {

    // Opens the swiper to its end position when closed, otherwise closes it.
    override fun invoke() {
        // Any value other than None is treated as open and is reset to None.
        swiperState.showState.value = if (swiperState.showState.value == SwiperShowState.None) {
            SwiperShowState.End
        } else {
            SwiperShowState.None
        }
    }
}
