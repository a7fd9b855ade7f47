/*
 * Wraps each option in a composable lambda that draws a CardItem, appends an add-card entry at the
 * end when a callback is given, and passes the combined list to Carrousel. Every entry shares one
 * modifier that records the last placed size, and the add-card entry receives that size as its
 * expected size.
 */
package com.zalrozo.designSystem.components.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.IntSize

import com.zalrozo.designSystem.components.carroussel.Carrousel

@Composable
fun CardCarrousel(
    options: List<CardCarrouselOptions>,
    modifier: Modifier = Modifier,
    startingIndex: Int = 0,
    showEdgeCards: Boolean = false,
    onNewCardOption: (() -> Unit)? = null,
) {
    // Holds the full IntSize of the most recently placed card and stays null until the first
    // placement. Reading it inside the add-card lambda makes that entry recompose when the size
    // changes.
    val cardHeight = remember { mutableStateOf<IntSize?>(null) }

    // Remembered without keys, so every card gets this same modifier instance, and whichever card
    // is placed last overwrites the shared size.
    val cardModifier = remember {
        Modifier
            .fillMaxWidth()
            .onPlaced { layoutCoordinates ->
                cardHeight.value = layoutCoordinates.size
            }
    }

    // The "add card" entry is only shown when a callback is provided
    val addCardItems = remember(onNewCardOption) {
        listOfNotNull(
            onNewCardOption?.let {
                @Composable {
                    AddCardOption(
                        onNewCardOption = onNewCardOption,
                        modifier = cardModifier,
                        expectedSize = cardHeight.value,
                    )
                }
            },
        )
    }

    val cardList = remember(options) {
        options.map { card ->
            @Composable {
                CardItem(
                    option = card,
                    modifier = cardModifier,
                )
            }
        }
    }

    // The add-card entry always follows all option cards. With no options and no callback, the
    // list is empty.
    Carrousel(
        items = cardList + addCardItems,
        modifier = modifier,
        showEdgeItems = showEdgeCards,
        startingIndex = startingIndex,
    )
}
