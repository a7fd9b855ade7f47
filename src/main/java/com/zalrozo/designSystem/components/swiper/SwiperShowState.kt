/*
 * Names the three values a swiper's show state can take.
 */
package com.zalrozo.designSystem.components.swiper

enum class SwiperShowState {
    Start, None, End
}
