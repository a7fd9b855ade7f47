/*
 * Empty event type whose class alone signals that the user logged out.
 */
package com.zalrozo.locale.core.ui.base.eventBus

class UserLogoutEvent
