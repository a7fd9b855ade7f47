/*
 * Sealed base of all destinations, which lets a when over Screen be checked for exhaustiveness.
 */
package com.zalrozo.locale.core.navigation

sealed class Screen
