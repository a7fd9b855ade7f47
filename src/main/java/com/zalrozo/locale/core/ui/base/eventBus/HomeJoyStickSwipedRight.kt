/*
 * Empty event type whose class alone marks a home joystick right swipe.
 */
package com.zalrozo.locale.core.ui.base.eventBus

class HomeJoyStickSwipedRight
