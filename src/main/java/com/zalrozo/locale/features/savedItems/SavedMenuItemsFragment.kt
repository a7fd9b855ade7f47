/*
 * Shows the user's saved menu items in a Compose-hosted fragment and routes each item's
 * add-to-cart, edit and delete requests to the view model or to small action objects. On attach
 * the fragment injects its dependencies and subscribes to UpdateCartEvent so the view model can
 * refresh its presentation, and on detach it unsubscribes. Content reads the view model state,
 * substitutes an empty presentation while none exists, and passes it with the callbacks into a
 * collapsable card screen. Each item is a swiper whose end content holds cart, edit and trash
 * icons, and DeletionConfirmationDialog draws a card with cancel and confirm buttons for a given
 * item.
 */
package com.zalrozo.locale.features.savedItems

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.IconAction
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.swiper.Swiper
import com.zalrozo.designSystem.components.swiper.SwiperState
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.CircleExclamation
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Ellipsis
import com.zalrozo.designSystem.core.coreComponents.icon.Heart
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Pen
import com.zalrozo.designSystem.core.coreComponents.icon.ShoppingCart
import com.zalrozo.designSystem.core.coreComponents.icon.Trash
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocalDialogHandler
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.repository.UpdateCartEvent
import com.zalrozo.locale.core.ui.base.viewModel
import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation
import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem
import com.zalrozo.locale.features.savedItems.di.SavedMenuItemsComponent
import com.zalrozo.locale.feature.main.menu.savedItems.R
import me.kosert.flowbus.EventsReceiver

class SavedMenuItemsFragment : ComposeFragment() {

    /**
     * Read both by the cart event callback registered in onAttach and by Content, so it must stay
     * usable for as long as the fragment is attached.
     */
    internal val viewModel: SavedMenuItemsViewModel by viewModel()
    /**
     * Created lazily on its first use in onAttach; the same instance is unsubscribed in onDetach,
     * so a fragment that attaches again reuses it.
     */
    private val receiver by lazy { EventsReceiver() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the subscription below is registered, so a cart event can only
        // reach the view model after the component has injected this fragment.
        with(SavedMenuItemsComponent) { inject() }
        // Cart changes made elsewhere invalidate the saved items presentation
        receiver.subscribeTo(UpdateCartEvent::class.java, false) { viewModel.refreshPresentation() }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the subscription here keeps cart events from calling into the view model of a
        // fragment that is no longer attached.
        receiver.unsubscribe()
    }

    @Composable
    override fun Content() {
        // The collected value is null until the view model publishes data, so a default
        // presentation is used and the screen renders at once instead of waiting.
        val presentation = viewModel.state.collectDataAsState().value ?: SavedMenuItemsPresentation()
        // The dialog handler is a composition local, so it can only be read here inside
        // composition and is then handed to the deletion action.
        val dialogHandler = LocalDialogHandler.current
        // The add-to-cart lambda is rebuilt on each recomposition and gives the view model both
        // the item and a toast action bound to this fragment.
        SavedMenuItemsScreen(
            presentation = presentation,
            onBackRequested = PopBackStackAction(this),
            onAddToCartRequested = { savedItem -> viewModel.addToCart(savedItem, ShowAddedToCartToast(this)) },
            onEditRequested = EditSavedItemAction(viewModel),
            // Confirm hides the dialog and deletes; cancel only hides it, so the item stays saved.
            onDeleteRequested = ShowDeletionDialogAction(dialogHandler, this),
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun SavedMenuItemsScreen(
        presentation: SavedMenuItemsPresentation,
        onBackRequested: () -> Unit,
        onAddToCartRequested: (SavedMenuItem) -> Unit,
        onEditRequested: (SavedMenuItem) -> Unit,
        onDeleteRequested: (SavedMenuItem) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The message is resolved during composition so the content builder receives plain text
        // rather than a resource id.
        val emptyStateMessage = stringResource(R.string.saved_menu_items_empty_state_message)
        // topContent invokes the value returned by SavedMenuItemsTopBarContent with the scope
        // argument it is given, while content gets the fragment itself plus all three item
        // callbacks.
        CollapsableCardContent(
            modifier = modifier,
            topContent = { SavedMenuItemsTopBarContent(onBackRequested)(it) },
            content = SavedMenuItemsEmptyStateContent(
                presentation, emptyStateMessage, this, onAddToCartRequested, onEditRequested, onDeleteRequested
            ),
        )
    }

    @Composable
    internal fun SavedMenuItem(
        item: SavedMenuItem,
        onAddToCartRequested: () -> Unit,
        onEditRequested: () -> Unit,
        onDeleteRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // remember keeps the swipe position across recompositions of this row; without it every
        // recomposition would reset the swiper.
        val state = remember { SwiperState() }
        Swiper(
            state = state,
            modifier = modifier.padding(16.dp),
            content = {
                SavedMenuItemBody(
                    item = item,
                    onExpansionToggle = ToggleSwiperAction(state),
                    modifier = Modifier
                )
            },
            endContent = {
                SavedMenuItemEndOptions(
                    onAddToCartRequested = onAddToCartRequested,
                    onEditRequested = onEditRequested,
                    onDeleteRequested = onDeleteRequested
                )
            },
        )
    }

    @Composable
    private fun SavedMenuItemBody(
        item: SavedMenuItem,
        onExpansionToggle: () -> Unit,
        modifier: Modifier = Modifier
    ) {

        Row(
            modifier = modifier.background(LocaleColor.White.color),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon = Heart,
                config = Heart.defaultIconConfig(LocaleColor.Magenta)
            )
            // Weight 1f gives the text column all width left after the heart and the ellipsis,
            // pushing the ellipsis to the row's end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.title,
                    color = LocaleColor.DarkGray,
                    options = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Semi)
                )

                // The ingredients line uses the same size and weight as the title, and only the
                // lighter gray colour separates it from the title.
                Text(
                    text = item.formattedIngredients,
                    color = LocaleColor.LightGray,
                    options = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Semi)
                )
            }

            IconAction(
                icon = Ellipsis,
                onAction = onExpansionToggle,
                modifier = Modifier.padding(end = 10.dp),
                config = Ellipsis.defaultIconConfig(LocaleColor.DarkGray)
            )
        }
    }

    @Composable
    private fun SavedMenuItemEndOptions(
        onAddToCartRequested: () -> Unit,
        onEditRequested: () -> Unit,
        onDeleteRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Icons appear left to right as cart, edit, delete, each tied to its own callback, with
        // 10dp between them.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconAction(
                icon = ShoppingCart,
                config = ShoppingCart.defaultIconConfig(LocaleColor.DarkGray),
                onAction = onAddToCartRequested,
                modifier = Modifier
            )
            IconAction(
                icon = Pen,
                config = Heart.defaultIconConfig(LocaleColor.DarkGray),
                onAction = onEditRequested,
                modifier = Modifier
            )
            IconAction(
                icon = Trash,
                config = Trash.defaultIconConfig(LocaleColor.DarkGray),
                onAction = onDeleteRequested,
                modifier = Modifier
            )
        }
    }

    @Composable
    internal fun DeletionConfirmationDialog(
        item: SavedMenuItem,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Background is applied before padding, so the 16dp padding sits inside the white rounded
        // card rather than outside it.
        Column(
            modifier = modifier
                .background(LocaleColor.White.color, RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 40dp icon plus 20dp padding on each side yields an 80dp light circle behind the
            // exclamation mark.
            Icon(
                icon = CircleExclamation,
                modifier = Modifier
                    .background(LocaleColor.LightBackground.color, CircleShape)
                    .padding(20.dp),
                size = DpSize(40.dp),
                config = CircleExclamation.defaultIconConfig(LocaleColor.Magenta)
            )
            Text(
                text = stringResource(R.string.saved_menu_items_deletion_title),
                color = LocaleColor.DarkGray,
                options = TextOptions(size = LocaleTextSize.Regular, weight = LocaleTextWeight.Bold)
            )
            // The item's title is passed as the format argument, so the subtitle names the
            // specific item to be deleted.
            Text(
                text = stringResource(R.string.saved_menu_items_deletion_subtitle, item.title),
                options = TextOptions(size = LocaleTextSize.Small, alignment = LocaleTextAlignment.Center),
                color = LocaleColor.MediumGray,
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons have weight 1f, so they split the row width equally; the left one
                // cancels, the right one confirms.
                Button(
                    text = stringResource(R.string.saved_menu_items_deletion_negative_action_label),
                    variant = ButtonVariant.Primary,
                    onClick = onCancel,
                    modifier = Modifier.weight(1f)
                )
                Button(
                    text = stringResource(R.string.saved_menu_items_deletion_positive_action_label),
                    variant = ButtonVariant.Brand,
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
