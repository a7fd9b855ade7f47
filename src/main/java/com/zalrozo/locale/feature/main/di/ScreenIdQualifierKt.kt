/*
 * Bundle key used to read the screen id from MainFragment arguments.
 */
@file:JvmName("ScreenIdQualifierKt")

package com.zalrozo.locale.feature.main.di

const val SCREEN_ID_KEY = "screen-id"
