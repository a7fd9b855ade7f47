package com.zalrozo.locale.core.ui.base.eventBus

/**
 * events using when user swipes the joystick under home or wallet or brand
 */
class BrandsJoyStickSwipedLeft
