/*
 * Declares the Dagger qualifier and the argument key for the note binding.
 */
package com.zalrozo.locale.feature.main.subscriptions.di

import javax.inject.Qualifier

const val NOTE_KEY = "NOTE_KEY"

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NoteQualifier(val value: String = NOTE_KEY)
