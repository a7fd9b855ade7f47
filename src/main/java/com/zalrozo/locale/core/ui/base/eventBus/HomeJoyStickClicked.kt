/*
 * Empty event type whose class alone marks a home joystick click.
 */
package com.zalrozo.locale.core.ui.base.eventBus

class HomeJoyStickClicked
