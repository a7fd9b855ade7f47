package com.zalrozo.locale.feature.cart.cartMain

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarAction
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.icon.Bars
import com.zalrozo.designSystem.core.coreComponents.icon.Check
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Trash
import com.zalrozo.designSystem.core.coreComponents.icon.User
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.repository.UpdateCartEvent
import com.zalrozo.locale.core.ui.base.ext.toDhsPrice
import com.zalrozo.locale.feature.cart.cartMain.di.CartComponent.Companion.inject
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import me.kosert.flowbus.EventsReceiver

/**
 * The Cart tab: delivery groups, coupons, notes, tip and receipt in one collapsable list, with the
 * checkout button pinned below it. Every cart change goes through CartViewModel.
 */
class CartFragment : ComposeFragment() {

    internal val viewModel: CartViewModel by viewModel()
    private val receiver: EventsReceiver by lazy(CartFragmentReceiver)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onStart() {
        super.onStart()
        // Changes made on other screens (quantity, customization, coupons) reload the cart.
        receiver.subscribeTo(UpdateCartEvent::class.java, false) { viewModel.refreshContent() }
        viewModel.refreshContent()
    }

    override fun onStop() {
        super.onStop()
        receiver.unsubscribe()
    }

    @Composable
    override fun Content() {
        val presentation = viewModel.state.collectDataAsState().value ?: CartViewModel.CartPresentation()
        val showClearDialog = remember { mutableStateOf(false) }
        val editingProductNote = remember { mutableStateOf<ProductItemDetails?>(null) }
        val notes = remember { mutableStateOf("") }
        val emptyStateString = stringResource(R.string.cart_main_empty_state)

        Box(modifier = Modifier.fillMaxSize()) {
            CollapsableCardContent(
                topContent = { properties ->
                    DefaultTopContent(
                        title = stringResource(R.string.cart_main_title),
                        backgroundPainter = painterResource(R.drawable.cart_toolbar_header),
                        properties = properties,
                        toolbarOptions = ToolbarOptions(
                            onBackClicked = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            actions = listOfNotNull(
                                ToolbarAction(
                                    icon = User,
                                    label = stringResource(R.string.cart_main_login_label),
                                    onClicked = viewModel::startAuthScreen,
                                ).takeIf { presentation.loggedUser == null },
                                ToolbarAction(
                                    icon = Trash,
                                    label = stringResource(R.string.cart_main_clear_label),
                                    onClicked = OpenClearDialogAction(showClearDialog),
                                ),
                                ToolbarAction(icon = Bars, onClicked = SideMenuAction(viewModel)),
                            ),
                        ),
                        subtitle = presentation.loggedUser,
                    )
                },
                content = {
                    CartScreenContentBuilder(
                        presentation = presentation,
                        emptyStateString = emptyStateString,
                        fragment = this@CartFragment,
                        onOrderTypeClick = viewModel::startOrderTypeScreen,
                        onAddressClick = AddressSelectionAction(viewModel),
                        onDeliveryTimeClick = OrderDateTimeAction(viewModel),
                        dirty = 0,
                        onProductItemChangeQuantityRequested = { viewModel.redirectToChangeQuantitySheet(it.id) },
                        dirty1 = 0,
                        editProductItemNotesRequested = EditingProductNoteHandler(editingProductNote),
                        editProductItemRequested = viewModel::redirectToItemCustomization,
                        removeProductItemRequested = { viewModel.removeItemFromCart(it.id) },
                        unselectCoupon = { viewModel.unselectCoupon(it.id) },
                        onViewAllCouponsSelected = CouponTabAction(viewModel),
                        onAddCouponSelected = AddCouponsAction(viewModel),
                        onCouponCardSelected = { viewModel.addCouponToCart(it.id) },
                        onCouponInformationClicked = { viewModel.redirectToCouponDetails(it.id) },
                        notes = notes.value,
                        onNoteChanged = NotesChangedHandler(notes),
                        onOtherTip = CustomTippingAction(viewModel),
                        onTipValueSet = TipsUpdateAction(viewModel),
                    ).invoke(this)
                    item(content = cartBottomSpacer)
                },
            )

            if (presentation.productDeliveryGroups.isNotEmpty()) {
                // Checkout waits for an open store and a cart without a minimum-order error. A
                // cart of an order_alone brand without a valid licence goes to licence selection.
                Button(
                    text = stringResource(R.string.cart_main_checkout_label),
                    onClick = {
                        if (presentation.needsMMILogin) viewModel.redirectToLicenseSelection()
                        else viewModel.startPayScreen(notes.value)
                    },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(16.dp),
                    enabled = presentation.deliveryInformation.isStoreOpen &&
                        presentation.checkoutError == CartViewModel.CartPresentation.CheckoutError.None,
                )
            }

            AnimatedVisibility(visible = showClearDialog.value) {
                ClearDialogOverlay(this@CartFragment, showClearDialog)(this)
            }
            AnimatedVisibility(visible = editingProductNote.value != null) {
                EditItemNoteOverlay(
                    item = editingProductNote.value,
                    onCancel = ClearEditingProductNoteAction(editingProductNote),
                    onEdited = ProductNotesSubmitHandler(editingProductNote, this@CartFragment),
                ).invoke(this)
            }
        }
    }

    /**
     * Subtotal, delivery charge and VAT, the tip when one is set, then the total.
     */
    @Composable
    internal fun ReceiptComponent(
        paymentInfo: CartViewModel.CartPresentation.PaymentInformation,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            PriceItem(stringResource(R.string.cart_main_receipt_subtotal_label), paymentInfo.subtotal)
            PriceItem(stringResource(R.string.cart_main_receipt_delivery_charge_label), paymentInfo.deliveryCharge)
            PriceItem(stringResource(R.string.cart_main_receipt_vat_label), paymentInfo.vat)
            AnimatedVisibility(visible = paymentInfo.tip != null) {
                ReceiptTipContent(paymentInfo, this@CartFragment).invoke(this)
            }
            PriceItem(
                label = stringResource(R.string.cart_main_receipt_total_label),
                price = paymentInfo.total,
                bold = true,
            )
        }
    }

    /**
     * One receipt line: the label, an optional mark, and the price in Dhs at the end.
     */
    @Composable
    internal fun PriceItem(
        label: String,
        price: Double,
        modifier: Modifier = Modifier,
        showMark: Boolean = false,
        bold: Boolean = false,
    ) {
        val options = TextOptions(
            size = LocaleTextSize.Small,
            weight = if (bold) LocaleTextWeight.Bold else LocaleTextWeight.Semi,
        )
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, color = LocaleColor.DarkGray, options = options)
            if (showMark) {
                Icon(icon = Check, config = defaultIconConfig(Check, LocaleColor.Success))
            }
            Box(modifier = Modifier.weight(1f))
            Text(text = price.toDhsPrice(), color = LocaleColor.DarkGray, options = options)
        }
    }
}
