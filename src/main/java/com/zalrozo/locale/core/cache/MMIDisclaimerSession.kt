/*
 * In-memory flag, false in each new process and never persisted.
 */
package com.zalrozo.locale.core.cache

object MMIDisclaimerSession { var hasAcceptedMMIDisclaimer = false }
