package com.zalrozo.locale.feature.contact

/**
 * Single state object telling the contact screen that a feedback request is in progress.
 */
internal object ContactStateLoading : ContactViewState()
