/*
 * Builds the brand details lazy list: one sticky header with the search entry, then one entry per
 * product. A product gets a heading row above it, showing the tag label and a divider, only when
 * its index is a section start and its tag id matches a known tag. brandDetailsProducts is the
 * entry point. It wraps its arguments in BrandDetailsScreenListContent and applies that to the
 * receiving LazyListScope at once.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.brands.details.core.components.ProductItem
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation
import com.zalrozo.locale.feature.main.brands.details.core.models.Tag

/**
 * Lazy list content for the brand details screen.
 */
private class BrandDetailsScreenListContent(
	private val presentationItems: List<ProductItemPresentation>,
	private val presentation: BrandDetailsViewModel.BrandDetailsPresentation?,
	private val onSearchRequested: () -> Unit,
	private val dirty: Int,
	private val allTagsIndexes: Collection<Int>,
	private val allTags: Set<Tag>,
	private val onNutritionClicked: (ProductItemPresentation) -> Unit,
	private val onProductSelected: (ProductItemPresentation) -> Unit
) : (LazyListScope) -> Unit {

	@OptIn(ExperimentalFoundationApi::class)
	override fun invoke(lazyListScope: LazyListScope) {
		// The header stays pinned while products scroll beneath it. A null key and content type
		// leave both to the lazy list defaults.
		lazyListScope.stickyHeader(key = null, contentType = null) {
			StickyHeaderContent(presentation, onSearchRequested, dirty)
		}

		// Keying by product id keeps each item's composition state, including the remembered tag,
		// with that product when the list order changes.
		lazyListScope.itemsIndexed(
			presentationItems,
			key = { _, item -> item.id }
		) { index, item ->
			val tagId = item.tagId
			// The lookup runs once per composed item and is reused across recompositions. A tagId
			// with no matching tag gives null, so no heading is drawn.
			val tag = remember<Tag?> { allTags.find { tag -> tag.id == tagId } }
			// Both checks must pass. For example, with section starts {0, 5}, the product at index
			// 5 gets a heading only if its tagId matches a tag in allTags.
			if (tag != null && allTagsIndexes.contains(index)) {
				Row(
					modifier = Modifier
						.padding(horizontal = 8.dp)
						.padding(top = 8.dp),
					horizontalArrangement = Arrangement.spacedBy(8.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					Text(
						tag.label,
						modifier = Modifier,
						color = LocaleColor.DarkGray,
						options = TextOptions(
							size = LocaleTextSize.XLarge,
							weight = LocaleTextWeight.Bold
						)
					)
					HorizontalDivider()
				}
			}
			// Each callback captures the item, so the caller receives the product itself rather
			// than its index.
			ProductItem(
				productItemPresentation = item,
				onNutritionClicked = { onNutritionClicked(item) },
				onProductSelected = { onProductSelected(item) },
				modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp)
			)
		}
	}
}

/**
 * The brand's products, each section headed by its tag, under the sticky search header.
 */
internal fun LazyListScope.brandDetailsProducts(
	products: List<ProductItemPresentation>,
	presentation: BrandDetailsViewModel.BrandDetailsPresentation,
	sectionTags: Set<Tag>,
	sectionStartIndexes: Collection<Int>,
	onSearchRequested: () -> Unit,
	onNutritionClicked: (ProductItemPresentation) -> Unit,
	onProductSelected: (ProductItemPresentation) -> Unit,
) = BrandDetailsScreenListContent(
	products,
	presentation,
	onSearchRequested,
	0,
	sectionStartIndexes,
	sectionTags,
	onNutritionClicked,
	onProductSelected
).invoke(this)
