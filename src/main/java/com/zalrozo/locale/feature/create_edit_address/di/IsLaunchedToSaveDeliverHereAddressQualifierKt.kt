/*
 * Arguments bundle key read with getBoolean when the screen component is built.
 */
package com.zalrozo.locale.feature.create_edit_address.di

const val IS_LAUNCHED_TO_SAVE_DELIVER_HERE_ADDRESS_KEY = "IS_LAUNCHED_TO_SAVE_DELIVER_HERE_ADDRESS_KEY"
