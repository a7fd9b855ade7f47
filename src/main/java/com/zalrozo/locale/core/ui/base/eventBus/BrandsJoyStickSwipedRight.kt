/*
 * Empty event type whose class alone marks a brands joystick right swipe.
 */
package com.zalrozo.locale.core.ui.base.eventBus

class BrandsJoyStickSwipedRight
