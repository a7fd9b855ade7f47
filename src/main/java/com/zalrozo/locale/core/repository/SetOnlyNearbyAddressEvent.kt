/*
 * Marker class with no state; its type alone carries the meaning.
 */
package com.zalrozo.locale.core.repository

class SetOnlyNearbyAddressEvent
