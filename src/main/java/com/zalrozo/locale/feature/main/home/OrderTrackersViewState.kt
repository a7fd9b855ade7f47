/*
 * Sealed parent of the order tracker states, so a when over them can be exhaustive.
 */
package com.zalrozo.locale.feature.main.home

sealed class OrderTrackersViewState
