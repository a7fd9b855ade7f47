/*
 * Extension that builds a mail component from the context's application deps and the activity's
 * navigation deps, then injects the fragment.
 */
@file:JvmName("MailComponentKt")

package com.zalrozo.locale.feature.main.mail.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.mail.MailFragment

/**
 * Call only while attached, since requireContext and requireActivity throw otherwise.
 */
fun MailFragment.inject(): Unit =
    getComponent {
        DaggerMailComponent.factory()
            .create(
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps()
            )
    }.inject(this)
