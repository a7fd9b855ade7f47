/*
 * Acts as a zero-argument function that yields the ViewModelProvider.Factory. It reads the lazily
 * resolved owner on each call and prefers the owner's default factory over the fragment's.
 */
package com.zalrozo.locale.feature.main.menu.terms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's one
private class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            val factoryPromise = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }

            // factoryPromise is null only for owners that lack HasDefaultViewModelProviderFactory,
            // since that property is non-null, so only those owners fall through to the fragment's
            // factory.
            if (factoryPromise != null) {
                factoryPromise
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
}
