/*
 * Runs a brand's product search screen. Query text and price range edits build up in one state
 * flow, which is exposed as resultData only after it settles and only when it changes. Each
 * content load searches the repository for matching product ids. It then builds presentations for
 * the whole brand menu and keeps those whose menuItemId is among the matches. The first load
 * passes shouldQuery false, so it fills the brand data but leaves the result list empty.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.feature.main.brands.details.core.models.DomainMapper
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation
import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetailsService
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.updateAndGet

class BrandDetailsSearchViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper,
    private val brandDetailsService: BrandDetailsService,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<BrandDetailsSearchViewModel.BrandDetailsSearchPresentation>(
    BrandDetailsSearchViewModel.BrandDetailsSearchPresentation(),
    dispatcher
) {

    private val searchData: MutableStateFlow<SearchData> = MutableStateFlow(SearchData())
    /**
     * Emits only after 400 ms without a new value and drops a value equal to the previous one, so
     * a burst of typing produces a single search request.
     */
    val resultData: Flow<SearchData> = searchData.debounce(400.toDuration(DurationUnit.MILLISECONDS)).distinctUntilChanged()


    fun startProductCustomizationScreen(menuItemId: Int) {
        screenNavigator.goToScreen(ProductCustomizationScreen(menuItemId))
    }

    fun initializeWithId(brandId: Int) {
        setContent {
            retrieveUpdatedItems(brandId, shouldQuery = false)
        }
    }

    fun updatePresentation(brandId: Int, data: SearchData = SearchData()) {
        setContent { retrieveUpdatedItems(brandId, data, true) }
    }

    fun onQueryChanged(query: String) {
        // The copy keeps the current range, so query and range edits add up in one SearchData.
        searchData.updateAndGet { it.copy(query = query) }
    }

    fun onBoundariesChanged(currentRange: LongRange) {
        // The copy keeps the current query text, so only the range is replaced.
        searchData.updateAndGet { it.copy(range = currentRange) }
    }

    private suspend fun retrieveUpdatedItems(
        brandId: Int,
        data: SearchData = SearchData(),
        shouldQuery: Boolean
    ): BrandDetailsSearchPresentation {
        val actualQuery = data.query
        // An upper bound at the slider maximum means no upper price limit
        val actualRange = with(data.range) {
            // Example with ValueRange 0..1000: a range of 100..1000 becomes 100..Int.MAX_VALUE,
            // while 100..999 is passed on unchanged.
            when {
                last < ValueRange.last -> data.range
                else -> LongRange(
                    start = first,
                    endInclusive = Int.MAX_VALUE.toLong()
                )
            }
        }
        val productIds = appRepository
            .searchForProducts(brandId, actualQuery, actualRange)
        val menu = appRepository.retrieveBrandMenu(brandId)
        val currentBrand = brandDetailsService.currentBrand(brandId)
        val presentations = DomainMapper.retrieveProductPresentations(
            outOfStockProductIds = brandDetailsService.outOfStockIds(brandId),
            brand = currentBrand,
            menu = menu,
            preferencesHelper = preferencesHelper
        )
        return BrandDetailsSearchPresentation(
            brandData = BrandDetailsSearchPresentation.BrandData(
                id = currentBrand.id,
                name = currentBrand.name.orEmpty()
            ),
            foundProducts = when {
                // The result follows the order of the menu presentations, and a matched id with no
                // menu entry adds nothing.
                shouldQuery -> presentations.filter { item -> productIds.contains(item.menuItemId) }
                else -> listOf()
            }
        )
    }

    /**
     * The defaults are the empty query and the full slider range, which is also the flow's
     * starting value.
     */
    data class SearchData(
        val query: String = "",
        val range: LongRange = ValueRange
    )

    data class BrandDetailsSearchPresentation(
        val brandData: BrandData = BrandData(),
        val foundProducts: List<ProductItemPresentation> = emptyList()
    ) {
        /**
         * The InvalidId default marks brand data that no load has filled yet.
         */
        data class BrandData(
            val id: Int = InvalidId,
            val name: String = ""
        )
    }

    companion object {
        val ValueRange = 0L..1000L
        const val ChunkPortion = 20F
        const val InvalidId = -1
    }
}
