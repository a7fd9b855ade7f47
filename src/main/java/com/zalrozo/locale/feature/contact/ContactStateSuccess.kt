/*
 * Singleton view state posted once feedback is sent without an exception.
 */
package com.zalrozo.locale.feature.contact

object ContactStateSuccess : ContactViewState()
