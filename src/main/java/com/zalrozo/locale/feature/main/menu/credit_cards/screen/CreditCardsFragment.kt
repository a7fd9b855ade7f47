/*
 * Shows the user's saved payment cards under a collapsing toolbar, and lets them delete a card or
 * add one by launching CreditCardScanActivity. The add button starts that activity through an
 * activity-result launcher. On RESULT_OK the ScanResult extra is passed to the view model, whose
 * state then carries it as scanResult. A LaunchedEffect turns each new scanResult into a one-shot
 * flag, and that flag composes the scan-result handler once; saving there calls createCard and
 * hides the bottom sheet when it completes. Dependencies are injected in onAttach, and the view
 * model is created lazily from the injected factory on first use.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.designSystem.components.emptyState.animateEmptyContentItems
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.BlankCreditCard
import com.zalrozo.designSystem.core.coreComponents.icon.CreditCard
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Trash
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanActivity
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanHelper
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import com.zalrozo.locale.feature.main.menu.credit_cards.R
import com.zalrozo.locale.feature.main.menu.credit_cards.core.models.CardsPresentation
import com.zalrozo.locale.feature.main.menu.credit_cards.di.inject
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel.CreditCardsViewModel
import javax.inject.Inject

/**
 * Instances are made through newInstance. The fragment manager recreates the fragment through
 * the public no-argument constructor.
 */
internal class CreditCardsFragment : ComposeFragment() {

    /**
     * Set by inject() in onAttach. The viewModels delegate is lazy and reads this factory only
     * when viewModel is first accessed, so any access before onAttach would hit an uninitialised
     * lateinit.
     */
    @Inject lateinit var appViewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<CreditCardsViewModel> { appViewModelFactory }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed. Results other than RESULT_OK are ignored and send nothing to the view model.
     */
    private val cardScanResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The as? cast yields null both when the extra is missing and when it is not a
            // ScanResult; the let below then skips the update.
            val statusCode = result.data?.extras?.getSerializable("credit-card-scan-result") as? ScanResult
            statusCode?.let { viewModel.updateScanResult(it) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so appViewModelFactory is already set for any later
        // step that reads viewModel.
        inject()
        super.onAttach(context)
    }

    @Composable
    override fun Content() {
        val bottomSheetNavigator = LocalBottomSheetNavigator.current
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        // Until the state holds data, a default CreditCardsPresentation is used, so the screen
        // still renders with that object's default cards and scanResult.
        val state = viewModel.state.collectDataAsState().value ?: CreditCardsViewModel.CreditCardsPresentation()
        var showBottomSheet by remember { mutableStateOf(false) }
        val scanResult = state.scanResult
        // The flag is reset during the same composition that reads it, so the handler is composed
        // in this pass only and is dropped on the next recomposition. If scanResult is null by
        // then, the manual-input intent is handled instead.
        if (showBottomSheet) {
            showBottomSheet = false
            CreditCardScanHelper.HandleComposableScanResult(
                scanResult = scanResult ?: ScanResult.ManuallyInputIntent,
                onSaveCardRequested = { cardInfo ->
                    viewModel.createCard(requireContext(), cardInfo) {
                        // The sheet is hidden only from createCard's completion callback, not as
                        // soon as the save is requested.
                        bottomSheetNavigator.hide()
                    }
                }
            )
        }

        // Show the scan result sheet whenever a scan result is available
        LaunchedEffect(scanResult) {
            // The effect restarts only when scanResult changes by equality. For example, A then
            // null then A opens the handler twice, but a repeated A with no change in between does
            // not reopen it. A null result sets the flag back to false.
            showBottomSheet = state.scanResult != null
        }

        // When no back-dispatcher owner is present, backDispatcher is null and the back request
        // does nothing.
        MyCardsScreen(
            cards = state.cards,
            onBackRequested = { backDispatcher?.onBackPressed() },
            onAddNewCardRequested = {
                cardScanResult.launch(Intent(requireContext(), CreditCardScanActivity::class.java))
            },
            onDeleteRequested = { viewModel.deleteCard(it) }
        )
    }

    @Composable
    private fun MyCardsScreen(
        cards: List<CardsPresentation>,
        onBackRequested: () -> Unit,
        onAddNewCardRequested: () -> Unit,
        onDeleteRequested: (Int) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Resolved here, where composable calls are allowed, and passed into
        // animateEmptyContentItems as a plain String.
        val emptyTitle = stringResource(R.string.my_cards_empty_state_title)
        CollapsableCardContent(
            modifier = modifier,
            topContent = { properties ->
                DefaultTopContent(
                    title = stringResource(R.string.my_cards_title),
                    backgroundPainter = painterResource(R.drawable.toolbar_header_cards),
                    properties = properties,
                    toolbarOptions = ToolbarOptions(onBackClicked = ::popBackStack),
                )
            },
            content = {
            animateEmptyContentItems(
                isEmpty = cards.isEmpty(),
                icon = BlankCreditCard,
                title = emptyTitle,
                emptyTopContent = { WarningContent() },
                emptyBottomContent = {
                    Button(
                        text = stringResource(R.string.my_cards_add_new_card),
                        onClick = onAddNewCardRequested,
                        variant = ButtonVariant.Brand,
                        modifier = Modifier.padding(16.dp).fillMaxWidth()
                    )
                },
            ) {
                cardContent(
                    cards = cards,
                    onDeleteRequested = onDeleteRequested,
                    onAddNewCardRequested = onAddNewCardRequested
                )
            }
        })
    }

    /**
     * Builds the list in this order: warning banner, each card preceded by a divider, a closing
     * divider after the last card, then the add button. With three cards that is warning, divider,
     * card 0, divider, card 1, divider, card 2, divider, button. Four dividers come from three
     * cards because of the check on lastIndex.
     */
    private fun LazyListScope.cardContent(
        cards: List<CardsPresentation>,
        onDeleteRequested: (Int) -> Unit,
        onAddNewCardRequested: () -> Unit
    ) {
        // The same banner is passed as emptyTopContent in MyCardsScreen, so it appears whether or
        // not there are cards.
        item { WarningContent() }

        itemsIndexed(cards) { index, card ->
            HorizontalDivider()

            CardSelectionItem(
                presentation = card,
                onDeleteRequested = onDeleteRequested
            )

            // Adds the closing divider, so n cards give n + 1 dividers. With an empty list this
            // block never runs.
            if (index == cards.lastIndex) {
                HorizontalDivider()
            }
        }


        // Mirrors the emptyBottomContent button, so adding a card is possible from both the empty
        // and non-empty layouts.
        item {
            Button(
                text = stringResource(R.string.my_cards_add_new_card),
                onClick = onAddNewCardRequested,
                variant = ButtonVariant.Brand,
                modifier = Modifier.padding(16.dp).fillMaxWidth()
            )
        }
    }

    @Composable
    fun WarningContent(modifier: Modifier = Modifier) {
        // The banner uses a light background and horizontal padding of 28 dp, with 24 dp between
        // the icon and the text.
        Row(
            modifier = modifier
                .background(LocaleColor.LightBackground.color)
                .padding(horizontal = 28.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon = CreditCard,
                config = defaultIconConfig(CreditCard, LocaleColor.MediumGray),
            )

            // weight(1f) gives the text whatever width the icon leaves, so a long warning wraps
            // instead of pushing the icon out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.my_cards_warning),
                color = LocaleColor.MediumGray,
                options = TextOptions(size = LocaleTextSize.XSmall)
            )
        }
    }

    @Composable
    fun CardSelectionItem(
        presentation: CardsPresentation,
        onDeleteRequested: (Int) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier.padding(horizontal = 8.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The brand image is sized to 38 dp. It is decorative, so contentDescription is null.
            Image(
                painter = painterResource(id = presentation.brand.imageRes),
                contentDescription = null,
                modifier = Modifier.size(38.dp)
            )

            // Weighted so the number and expiry column fills the space between the brand image and
            // the trash icon.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // presentation.formattedNumber and formattedExpiration are inserted into format
                // strings. They are shown exactly as CardsPresentation supplies them.
                Text(
                    text = stringResource(R.string.my_cards_ending_in, presentation.formattedNumber),
                    color = LocaleColor.DarkGray,
                    options = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Semi)
                )

                Text(
                    text = stringResource(R.string.my_cards_expires, presentation.formattedExpiration),
                    color = LocaleColor.LightGray,
                    options = TextOptions(size = LocaleTextSize.XxSmall)
                )
            }

            // The modifier order matters here. clip comes first, so the click indication is drawn
            // with rounded corners. clickableSingle comes before background and padding, so the 12
            // dp padding counts as part of the touch area. A tap passes presentation.id to
            // onDeleteRequested.
            Icon(
                icon = Trash,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickableSingle { onDeleteRequested(presentation.id) }
                    .background(LocaleColor.LightBackground.color)
                    .padding(12.dp),
                config = defaultIconConfig(Trash, LocaleColor.MediumGray),
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, which matches the no-argument constructor the fragment manager uses
         * to recreate the fragment.
         */
        fun newInstance() = CreditCardsFragment()
    }
}
