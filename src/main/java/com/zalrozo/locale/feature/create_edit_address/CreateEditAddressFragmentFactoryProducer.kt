/*
 * Lets a fragment get a view model scoped to any store owner it names, with the owner resolved
 * only on first access. If no factory is passed, it uses the owner's default factory when the
 * owner has one, and otherwise the fragment's own.
 */
package com.zalrozo.locale.feature.create_edit_address

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Wrapping the producer in lazy means it runs at most once, so the store and the default
    // factory both come from the same owner.
    val ownerDelegate = lazy(ownerProducer)
    return createViewModelLazy(
        VM::class,
        { ownerDelegate.value.viewModelStore },
        factoryProducer = factoryProducer ?: {
            val owner = ownerDelegate.value
            val factory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            // Prefer the owner's default factory, fall back to the fragment's own
            factory?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory
        })
}
