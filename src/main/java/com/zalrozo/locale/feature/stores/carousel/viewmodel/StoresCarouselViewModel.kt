/*
 * Loads stores from the repository when the view model initialises, keeps those with ordering
 * enabled and maps each one to a display model, publishing the list as screen state through the
 * base class.
 */
package com.zalrozo.locale.feature.stores.carousel.viewmodel

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.feature.stores.carousel.StorePresentation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class StoresCarouselViewModel @Inject constructor(
    private val appRepository: AppRepository,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<StoresCarouselViewModel.StoresPresentation>(initialData = StoresPresentation(), dispatcher) {
    /**
     * Starts as an empty list, which is the initial state handed to the base class before the
     * stores load.
     */
    data class StoresPresentation(
        val stores: List<StorePresentation> = listOf(),
    )

    override fun runOnInit() {
        setContent {
            retrieveStores()
        }
    }

    // Only stores that accept orders are shown in the carousel.
    private suspend fun retrieveStores(): StoresPresentation {
        // A null enableOrdering counts as false, so stores flagged true, null and false yield a
        // single card.
        return appRepository.getStores().filter { it.enableOrdering ?: false }.map { store ->
            StorePresentation(
                id = store.id,
                name = store.name,
                address = store.address,
                phone = store.phone,
                isOpen = store.open,
            )
        }.let {
            StoresPresentation(
                stores = it,
            )
        }
    }
}
