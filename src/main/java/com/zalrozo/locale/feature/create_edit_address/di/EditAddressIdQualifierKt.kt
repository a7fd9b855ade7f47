/*
 * Arguments bundle key read with getInt to supply the edit address id.
 */
package com.zalrozo.locale.feature.create_edit_address.di

const val EDIT_ADDRESS_ID_KEY = "edit_address_id_key"
