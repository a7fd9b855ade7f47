package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.zalrozo.locale.feature.main.brands.details.core.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows or hides the disclaimer held in [shouldShowDisclaimerDelegate].
 */
internal fun BrandDetailsFragment.Companion.setShouldShowDisclaimer(
    shouldShowDisclaimerDelegate: MutableState<Boolean>,
    value: Boolean
) {
    shouldShowDisclaimerDelegate.value = value
}

/**
 * The blur radius of the content behind the disclaimer at this point of its animation.
 */
internal fun BrandDetailsFragment.Companion.contentBlurRadius(animatedBlurRadius: State<Dp>): Dp =
    animatedBlurRadius.value

internal fun BrandDetailsFragment.Companion.scrollToTag(
    scope: CoroutineScope,
    tagIndexMap: Map<Tag, Int>,
    lazyListState: LazyListState,
    tag: Tag
) = com.zalrozo.locale.features.brands.details.scrollToTag(scope, tagIndexMap, lazyListState, tag)

/**
 * Scrolls the list to the section of [tag]: one row past its first product, as the sticky header
 * takes the first row. A tag with no section (-1) or none in the map is ignored.
 */
internal fun scrollToTag(
    scope: CoroutineScope,
    tagIndexMap: Map<Tag, Int>,
    lazyListState: LazyListState,
    tag: Tag
) {
    scope.launch {
        val index = tagIndexMap[tag].takeIf { it != -1 } ?: return@launch
        lazyListState.scrollToItem(index + 1)
    }
}
