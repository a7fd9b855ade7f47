/*
 * Sealed root of the contact screen states, so `when` checks over them can be exhaustive.
 */
package com.zalrozo.locale.feature.contact

sealed class ContactViewState()
