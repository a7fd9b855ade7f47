/*
 * Arguments bundle key read with getBoolean to build this launch flag binding.
 */
package com.zalrozo.locale.feature.create_edit_address.di

const val IS_LAUNCHED_TO_SELECT_ADDRESS_ID_KEY = "IS_LAUNCHED_TO_SELECT_ADDRESS_ID_KEY"
