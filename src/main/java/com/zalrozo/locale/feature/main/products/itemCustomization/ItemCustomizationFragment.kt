/*
 * Shows the screen where a user customizes one menu item before adding it to the cart, saving it,
 * or updating an existing cart or saved entry. On attach the fragment injects its dependencies and
 * asks the view model to load a presentation for the menu item id from its arguments; if there is
 * no id, it shows an error and leaves. Content collects the view-model state and builds a
 * ProductCustomizationHandler for each new presentation. It then provides that handler through a
 * composition local, so the nested composables read selection validity from it instead of
 * receiving it as parameters. The layout stacks a cropped product image with top actions, a
 * scrollable category panel that reveals sections step by step, and a bottom counter button that
 * shows the running price. Taps are delegated to action objects built from the fragment, the
 * handler and an always-current presentation state.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.counter.CounterButton
import com.zalrozo.designSystem.components.overlappingHeight
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.ChefHat
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Heart
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Info
import com.zalrozo.designSystem.core.coreComponents.icon.Nutrition
import com.zalrozo.designSystem.core.coreComponents.icon.Pen
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.designSystem.core.theme.LocalDialogHandler
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.feature.main.products.itemCustomization.ItemCustomizationViewModel.ItemCustomizationPresentation
import com.zalrozo.locale.feature.main.products.itemCustomization.components.BarrelPicker
import com.zalrozo.locale.feature.main.products.itemCustomization.components.ActionLabel
import com.zalrozo.locale.feature.main.products.itemCustomization.components.CustomizationHeader
import com.zalrozo.locale.feature.main.products.itemCustomization.components.CustomizationSelectionContent
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem
import com.zalrozo.locale.feature.main.products.itemCustomization.di.ItemCustomizationComponent
import com.zalrozo.locale.feature.main.products.itemCustomization.models.BaseProductData

/**
 * Fragment responsible for displaying the item customization screen, where users can
 * customize a menu item by selecting various options and adjusting quantities.
 *
 * This fragment is built using Jetpack Compose for its UI and is backed by
 * the [ItemCustomizationViewModel].
 *
 * Usage:
 * The fragment can be instantiated using the [newInstance] method with necessary arguments,
 * such as the menu item ID and optional cart item ID for editing existing items in the cart.
 */
class ItemCustomizationFragment : ComposeFragment() {

  /**
   * Argument keys shared by newInstance, which writes the bundle, and the property getters below,
   * which read it back.
   */
  companion object {
    private const val MENU_ITEM_ID_KEY = "menu-item-id"
    private const val CART_ITEM_ID_KEY = "cart-item-id"
    private const val IS_SAVED_ITEM_EDITING_KEY = "is-save-item-editing"
    private const val IS_CART_ITEM_EDITING_KEY = "is-cart-item-editing"

    /**
     * Creates a new instance of [ItemCustomizationFragment] with the given parameters.
     *
     * @param menuItemId The ID of the menu item to be customized.
     * @param cartItemId The ID of the cart item (optional) for editing an existing cart item.
     * @param isSavedItemEditing Indicates whether the item being edited is a saved item.
     * @param isCartItemEditing Indicates whether the item being edited is in the cart.
     * @return A new instance of [ItemCustomizationFragment].
     */
    fun newInstance(
      menuItemId: Int,
      cartItemId: Int? = null,
      isSavedItemEditing: Boolean = false,
      isCartItemEditing: Boolean = false
    ): ItemCustomizationFragment {
      // The cart id is written only when one is given, while both flags are always written, so a
      // missing flag and an explicit false read the same.
      val args = Bundle().apply {
        cartItemId?.let { putInt(CART_ITEM_ID_KEY, it) }
        putInt(MENU_ITEM_ID_KEY, menuItemId)
        putBoolean(IS_SAVED_ITEM_EDITING_KEY, isSavedItemEditing)
        putBoolean(IS_CART_ITEM_EDITING_KEY, isCartItemEditing)
      }

      // Passing data through arguments rather than constructor parameters keeps it available when
      // the system recreates the fragment, because Fragment arguments are restored with it.
      return ItemCustomizationFragment().apply { arguments = args }
    }
  }

  /**
   * The view model is scoped to this fragment and created lazily, so the factory lambda runs only
   * when viewModel is first read, which happens in initializeOrPopBackStack after injection.
   */
  internal val viewModel: ItemCustomizationViewModel by viewModels { viewModelFactory }

  /**
   * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
   * arguments bundle at all.
   */
  private val menuItemId: Int? get() = arguments?.getInt(MENU_ITEM_ID_KEY)
  /**
   * When newInstance got a null cart id the key is never written, so this reads -1 rather than
   * null; for example newInstance(7) gives menuItemId 7 and cartItemId -1.
   */
  internal val cartItemId: Int? get() = arguments?.getInt(CART_ITEM_ID_KEY, -1)
  internal val isSavedItemEditing: Boolean get() = arguments?.getBoolean(IS_SAVED_ITEM_EDITING_KEY).getOrFalse()
  private val isCartItemEditing: Boolean get() = arguments?.getBoolean(IS_CART_ITEM_EDITING_KEY).getOrFalse()

  /**
   * Injection runs before initializeOrPopBackStack, so whatever it provides is in place before the
   * lazy viewModel is first touched there.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    with(ItemCustomizationComponent) { inject() }
    initializeOrPopBackStack()
  }

  @Composable
  override fun Content() {
    // Before the view model emits a presentation the state is null, and a default
    // ItemCustomizationPresentation is drawn instead so the layout never sees null.
    val presentation = collectDataAsState(viewModel.state).value ?: ItemCustomizationPresentation()
    // Action objects and the launched effect below read presentationState.value when they run, so
    // they see the latest presentation even if they were created during an earlier composition.
    val presentationState = rememberUpdatedState(presentation)
    val dialogHandler = LocalDialogHandler.current
    // A new handler is built for every new presentation. Because the effect below is keyed on the
    // handler, the previous initial selection is cancelled and a fresh one starts with the
    // matching presentation.
    val customizationHandler = remember(presentation) { ProductCustomizationHandler(presentation, viewModel) }

    LaunchedEffect(customizationHandler) {
      contentInitialSelection(customizationHandler, presentationState)
    }

    // Every composable below that calls currentOrThrow depends on this provider, so they must stay
    // inside this block.
    CompositionLocalProvider(
      ProductCustomizationHandler.LocalCustomizationHandler provides customizationHandler,
    ) {
      // Each callback object is rebuilt on every recomposition of Content. Back navigation uses a
      // direct reference to popBackStack, while the other actions get the fragment so they can
      // reach the view model and navigation.
      ItemCustomizationScreen(
        presentation = presentation,
        notifyOutOfStock = OutOfStockToast(this),
        onChefsChoiceRequested = ChefsOptionsAction(this, customizationHandler, presentationState),
        onSelectAddressRequest = AddressUpdateAction(this),
        onBackRequested = ::popBackStack,
        onNutritionRequested = NutritionAction(this, presentationState),
        onSaveRequested = SaveAction(this, customizationHandler, dialogHandler, presentationState),
        onFinalActionClicked = AddToCartAction(customizationHandler, this, presentationState),
        modifier = Modifier
          .background(LocaleColor.White.color)
          .fillMaxSize(),
      )
    }
  }

  /**
   * Lays out two layers in one Box: a column with the image area above the animated category
   * panel, and on top of it a bottom column holding the final-action counter button.
   */
  @Composable
  private fun ItemCustomizationScreen(
    presentation: ItemCustomizationPresentation,
    notifyOutOfStock: () -> Unit,
    onChefsChoiceRequested: () -> Unit,
    onSelectAddressRequest: () -> Unit,
    onBackRequested: () -> Unit,
    onNutritionRequested: () -> Unit,
    onSaveRequested: () -> Unit,
    onFinalActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // screenHeightDp comes from the current configuration, so the panel height cap below follows
    // rotation and window size changes.
    val configuration = LocalConfiguration.current
    val scrollState = rememberScrollState()
    val screenHeight = configuration.screenHeightDp.dp
    val customizationHandler = with(ProductCustomizationHandler) { LocalCustomizationHandler.currentOrThrow }
    // derivedStateOf makes readers recompose only when the scroll offset crosses zero, not on
    // every scrolled pixel.
    val hasScrolled = remember {
      derivedStateOf { scrollState.value > 0 }
    }

    // Keyed on presentation, so each new presentation starts with the category panel hidden
    // (false). The state object is handed to itemCustomizationScreenOptionsVisibility in a
    // coroutine keyed on the same presentation.
    val viewAllEnabledState = remember(presentation) { mutableStateOf(false) }
    val viewAllEnabled by viewAllEnabledState

    LaunchedEffect(presentation) { itemCustomizationScreenOptionsVisibility(presentation, viewAllEnabledState) }

    val interactionSource = remember { MutableInteractionSource() }

    // The full-size column has a clickable with no indication and an empty onClick, so taps on its
    // area are consumed without a ripple and do nothing.
    Box(modifier = modifier.fillMaxSize()) {
      // Background and details
      Column(
        modifier = Modifier
          .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {},
          )
          .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
      ) {
        // weight(1f) gives the image area all the height the category panel leaves, so the image
        // area shrinks as the panel expands.
        Box(
          modifier = Modifier
            .overlappingHeight(20.dp)
            .weight(1f)
        ) {
          // requiredHeightIn ignores the parent's smaller constraints, so the image stays at least
          // 500dp tall and, centered, spills evenly past a shorter box instead of being squashed.
          BackgroundContent(
            presentation = presentation,
            modifier = Modifier
              .fillMaxWidth()
              .requiredHeightIn(min = 500.dp)
              .align(Alignment.Center),
          )

          // A 150dp band fades from dark gray to transparent at the top of the image, behind the
          // white back chevron and labels, so they stay readable on light photos.
          Spacer(
            modifier = Modifier
              .fillMaxWidth()
              .requiredHeight(150.dp)
              .background(
                Brush.verticalGradient(
                  listOf(
                    LocaleColor.DarkGray.color,
                    LocaleColor.Transparent.color
                  )
                )
              )
          )

          // Drawn after the image and gradient, so it sits above them, 60dp below the top edge.
          TopActions(
            presentation = presentation,
            onBackRequested = onBackRequested,
            onNutritionRequested = onNutritionRequested,
            onSaveRequested = onSaveRequested,
            modifier = Modifier
              .align(Alignment.TopCenter)
              .padding(horizontal = 8.dp)
              .padding(top = 60.dp)
          )
        }

        // The panel is capped at 90% of screen height; for example, on an 800dp-tall screen it
        // grows to at most 720dp. It expands downward from its top with a soft spring (stiffness
        // 200) and leaves with the default exit.
        AnimatedVisibility(
          visible = viewAllEnabled,
          modifier = Modifier.heightIn(max = screenHeight * 0.9f),
          enter = expandVertically(
            animationSpec = spring(stiffness = 200f),
            expandFrom = Alignment.Top
          )
        ) {
          // Item taps go through OutOfStockSelectionHandler, which gets both the toast callback
          // and the handler, and time-slot changes go through TimeSlotSelectionHandler.
          CustomizationItemCategories(
            presentation = presentation,
            scrollState = scrollState,
            onChefsChoiceRequested = onChefsChoiceRequested,
            onSelectAddressRequest = onSelectAddressRequest,
            onItemSelection = OutOfStockSelectionHandler(notifyOutOfStock, customizationHandler),
            onTimeSlotChanged = TimeSlotSelectionHandler(customizationHandler),
            modifier = Modifier,
          )
        }

      }

      // Both validity values are state objects read here, so the button condition is recomputed
      // whenever the handler updates them.
      val isMandatorySectionSelected = customizationHandler.hasValidMandatorySelection
      // All four must hold: a valid time pick, a valid mandatory selection, a shown panel and no
      // pending address choice. For example, with valid selections but needsAddressSelection true,
      // the button stays hidden.
      val shouldShowFinalActionButton = customizationHandler.hasValidTimePicker.value
            && isMandatorySectionSelected.value
            && viewAllEnabled
            && !presentation.needsAddressSelection

      // Keyed on the boolean itself, so buyButtonValueUpdate reruns on each show or hide change,
      // not on every recomposition.
      LaunchedEffect(shouldShowFinalActionButton) {
        buyButtonValueUpdate(shouldShowFinalActionButton, customizationHandler)
      }


      // As a later child of the outer Box this column is drawn over the bottom of the category
      // panel rather than below it.
      Column(
        modifier = Modifier.align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        AnimatedVisibility(
          visible = customizationHandler.hasValidMandatorySelection.value
                && !hasScrolled.value
                && presentation.mandatoryItems.isNotEmpty()
        ) {
        }

        // The price flow is collected only inside this block, so collection happens only while the
        // button is visible.
        AnimatedVisibility(
          visible = shouldShowFinalActionButton,
          enter = fadeIn(),
          exit = fadeOut(),
        ) {
          val labelPrice = viewModel.price.collectAsState()
          // The label reads 0.00 until priceStateCollector delivers the first value.
          val priceTotal = remember { mutableStateOf(0.00.toDouble()) }

          // Re-keyed on each emitted price value, so priceStateCollector runs again for every
          // change.
          LaunchedEffect(labelPrice.value) { priceStateCollector(labelPrice, priceTotal) }

          // The update label is used when editing a cart item and the add label otherwise.
          // String.format without a locale uses the device default, so 12.5 shows as "12.50" or,
          // in comma-decimal locales, "12,50".
          val labelText = stringResource(
            id = if (isCartItemEditing) {
              R.string.products_item_customization_update_cart_label
            } else {
              R.string.products_item_customization_add_to_cart_label
            },
            formatArgs = *arrayOf(
              String.format("%.2f", priceTotal.value)
            ),
          )

          // The counter shows the handler's base quantity and sends changes back through
          // BaseProductQuantityChangeHandler, while a tap on the button itself runs the final
          // action.
          CounterButton(
            text = labelText,
            counterValue = customizationHandler.baseProductQuantity,
            onCounterChanged = BaseProductQuantityChangeHandler(customizationHandler),
            modifier = Modifier
              .padding(16.dp)
              .fillMaxWidth(),
            variant = ButtonVariant.Brand,
            onClick = onFinalActionClicked,
          )
        }
      }
    }
  }

  /**
   * Loads the product image with Coil into a cropped full-bleed view, showing a light background
   * box while the image loads.
   */
  @Composable
  private fun BackgroundContent(
    presentation: ItemCustomizationPresentation,
    modifier: Modifier = Modifier,
  ) {
    val context = LocalContext.current
    // The request is rebuilt only when the image URL changes, so recompositions caused by
    // selection changes do not restart the load or replay the crossfade.
    val request = remember(presentation.baseProductData.imageUrl) {
      ImageRequest.Builder(context)
        .data(presentation.baseProductData.imageUrl)
        .crossfade(true)
        .build()
    }

    // contentDescription is null, so accessibility services treat the image as decorative.
    SubcomposeAsyncImage(
      model = request,
      contentDescription = null,
      modifier = modifier,
      loading = {
        Box(
          modifier = Modifier
            .fillMaxSize()
            .background(LocaleColor.LightBackground.color)
        )
      },
      contentScale = ContentScale.Crop,
    )
  }

  /**
   * Lays out the back chevron on the left and, pushed right by a weighted spacer, up to three
   * action labels: update or save, and nutrition.
   */
  @Composable
  private fun TopActions(
    presentation: ItemCustomizationPresentation,
    onBackRequested: () -> Unit,
    onNutritionRequested: () -> Unit,
    onSaveRequested: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    val customizationHandler = with(ProductCustomizationHandler) { LocalCustomizationHandler.currentOrThrow }
    val isMandatorySectionSelected = customizationHandler.hasValidMandatorySelection

    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        icon = ChevronLeft,
        modifier = Modifier.clickableIcon { onBackRequested() },
        config = defaultIconConfig(ChevronLeft, color = LocaleColor.White)
      )

      Spacer(modifier = Modifier.weight(1f))

      // The update label appears only when editing a saved item, and the save label below requires
      // not editing one. At most one of the two shows: update saves the edited item, save opens the
      // save dialog.
      if (isSavedItemEditing) {
        ActionLabel(
          label = stringResource(R.string.products_item_customization_update_item_label),
          labelColor = LocaleColor.White,
          icon = Pen,
          iconColor = LocaleColor.White,
          action = onSaveRequested,
          backgroundColor = LocaleColor.MediumGray,
        )
      }

      // Saving is offered only for items that allow customization, for logged-in users, once the
      // mandatory sections are valid, and not while editing a saved item.
      AnimatedVisibility(
        visible = presentation.baseProductData.allowCustom
              && presentation.isLoggedIn
              && isMandatorySectionSelected.value
              && !isSavedItemEditing,
      ) {
        ActionLabel(
          label = stringResource(com.zalrozo.locale.R.string.products_item_customization_save_action_label),
          labelColor = LocaleColor.White,
          icon = Heart,
          iconColor = LocaleColor.White,
          action = onSaveRequested,
          backgroundColor = LocaleColor.DarkGray,
        )
      }

      // Nutrition depends only on the product data, so it shows before any selection is made.
      AnimatedVisibility(
        visible = presentation.baseProductData.hasNutrition,
      ) {
        ActionLabel(
          label = stringResource(R.string.products_item_customization_nutrition_action_label),
          labelColor = LocaleColor.DarkGray,
          icon = Nutrition,
          iconColor = LocaleColor.DarkGray,
          action = onNutritionRequested,
          backgroundColor = LocaleColor.White,
        )
      }
    }
  }

  /**
   * Builds the scrollable panel and reveals it in stages: product details and size categories
   * first, mandatory categories once sizes are valid, then optional categories, delivery time,
   * notes and end padding once the mandatory sections are valid.
   */
  @Composable
  private fun CustomizationItemCategories(
    presentation: ItemCustomizationPresentation,
    scrollState: ScrollState,
    onChefsChoiceRequested: () -> Unit,
    onSelectAddressRequest: () -> Unit,
    onItemSelection: (CustomizationItem) -> Unit,
    onTimeSlotChanged: (MenuItemApiRequest.TimeSlot?) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    val customizationHandler = with(ProductCustomizationHandler) { LocalCustomizationHandler.currentOrThrow }
    val areSizesSelected = customizationHandler.hasValidSizeSelection
    val isMandatorySectionSelected = customizationHandler.hasValidMandatorySelection

    // Keys are snapshotted in the map's iteration order and recomputed only when that map changes,
    // so sections keep a stable order across recompositions.
    val sizeIds = remember(presentation.sizeItems) { presentation.sizeItems.keys.toList() }
    val mandatoryIds = remember(presentation.mandatoryItems) { presentation.mandatoryItems.keys.toList() }
    val availableIds = remember(presentation.availableItems) { presentation.availableItems.keys.toList() }

    val sectionsShape = remember { RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp) }

    // Re-keyed on size validity, so categoriesScrollEffect runs when sizes become valid or
    // invalid, with the shared scroll state and both id lists.
    LaunchedEffect(areSizesSelected.value) {
      categoriesScrollEffect(sizeIds, mandatoryIds, scrollState, areSizesSelected)
    }

    // Clipping before verticalScroll keeps scrolled content inside the 12dp rounded top corners.
    // The scroll state is the one the outer screen reads for hasScrolled.
    Column(
      modifier = modifier
        .clip(sectionsShape)
        .verticalScroll(scrollState),
      verticalArrangement = Arrangement.Bottom,
      horizontalAlignment = Alignment.Start
    ) {
      CustomizationItemDetails(
        data = presentation.baseProductData,
        modifier = Modifier
          .background(
            color = LocaleColor.White.color,
            shape = sectionsShape,
          )
          .padding(24.dp)
          .fillMaxWidth()
      )

      // The chef's choice notice appears only when there are recommendations to apply.
      if (presentation.recommendedChefChoices.isNotEmpty()) {
        ChefsChoiceNotice(
          onChefsChoiceRequested = onChefsChoiceRequested,
          modifier = Modifier,
        )
      }

      // Size categories are always listed, and each gets the artwork painter that the other
      // category groups do not receive.
      sizeIds.forEach { categoryId ->
        val items = presentation.sizeItems[categoryId].orEmpty()
        CustomizationSelectionContent(
          category = categoryId,
          items = items,
          onItemSelection = onItemSelection,
          modifier = Modifier.background(LocaleColor.White.color),
          artWorkPainter = painterResource(R.drawable.ic_hanna_artwork),
        )
      }

      // Mandatory categories stay hidden until sizes are valid, so the user picks a size first.
      mandatoryIds.forEach { categoryId ->
        if (areSizesSelected.value) {
          val items = presentation.mandatoryItems[categoryId].orEmpty()
          CustomizationSelectionContent(
            category = categoryId,
            items = items,
            onItemSelection = onItemSelection,
            modifier = Modifier.background(LocaleColor.White.color)
          )
        }
      }

      // Optional categories stay hidden until every mandatory section is valid.
      availableIds.forEach { categoryId ->
        if (isMandatorySectionSelected.value) {
          val items = presentation.availableItems[categoryId].orEmpty()
          CustomizationSelectionContent(
            category = categoryId,
            items = items,
            onItemSelection = onItemSelection,
            modifier = Modifier.background(LocaleColor.White.color),
          )
        }
      }

      // The address warning depends only on the presentation, so it can show before any selection.
      if (presentation.needsAddressSelection) {
        SelectAddressWarning(
          onAction = onSelectAddressRequest,
          modifier = Modifier
            .background(color = LocaleColor.White.color)
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
        )
      }

      // An empty slot response hides the picker entirely, even after the mandatory sections are
      // valid.
      if (isMandatorySectionSelected.value && presentation.timeSlotPickerResponse.isNotEmpty()) {
        DeliveryTimeBarrelPicker(
          presentation = presentation,
          onSlotChanged = onTimeSlotChanged,
          modifier = Modifier.background(color = LocaleColor.White.color)
        )
      }

      // Notes are offered only for products that allow them and only after the mandatory sections
      // are valid; the text lives in the handler, so it survives the field leaving and re-entering
      // composition.
      if (isMandatorySectionSelected.value && presentation.baseProductData.allowNotes) {
        NotesInputField(
          text = customizationHandler.userNotes,
          onTextChanged = UserNotesSetter(customizationHandler),
          modifier = Modifier,
        )
      }

      // A 100dp white tail at the end of the scroll lets the last section scroll clear of the
      // bottom counter button, which is drawn over this area.
      if (isMandatorySectionSelected.value) {
        Spacer(
          modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(LocaleColor.White.color)
        )
      }
    }
  }

  /**
   * Shows a title, a subtitle and a brand button on a light background that runs the chef's choice
   * action.
   */
  @Composable
  private fun ChefsChoiceNotice(
    onChefsChoiceRequested: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    Column(
      modifier = modifier
        .background(LocaleColor.LightBackground.color)
        .padding(horizontal = 20.dp, vertical = 12.dp),
      verticalArrangement = Arrangement.spacedBy(6.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(R.string.products_item_customization_chefs_choice_title),
        color = LocaleColor.DarkGray,
        options = TextOptions(
          size = LocaleTextSize.Small,
          weight = LocaleTextWeight.Bold,
        ),
      )

      Text(
        text = stringResource(R.string.products_item_customization_chefs_choice_subtitle),
        color = LocaleColor.DarkGray,
        options = TextOptions(
          size = LocaleTextSize.Small,
        ),
      )

      Button(
        text = stringResource(R.string.products_item_customization_chefs_choice_button_label),
        modifier = Modifier.fillMaxWidth(),
        variant = ButtonVariant.Brand,
        headingIcon = ChefHat,
        onClick = onChefsChoiceRequested,
      )
    }
  }

  /**
   * The opt-in is needed for FlowRow, which wraps the dietary chips onto centered lines.
   */
  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  private fun CustomizationItemDetails(
    data: BaseProductData,
    modifier: Modifier = Modifier,
  ) {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = data.name,
        color = LocaleColor.DarkGray,
        options = TextOptions(
          size = LocaleTextSize.XLarge,
          weight = LocaleTextWeight.Bold,
          alignment = LocaleTextAlignment.Center,
        ),
      )

      // A blank or whitespace-only description is skipped, and a longer one is cut to a single
      // line.
      if (data.description.isNotBlank()) {
        Text(
          text = data.description,
          color = LocaleColor.DarkGray,
          options = TextOptions(
            size = LocaleTextSize.Small,
            alignment = LocaleTextAlignment.Center,
          ),
          maxLines = 1,
        )
      }

      // The chip row is shown when either suitable or unsuitable profiles exist.
      if (data.dietaryProfiles.isNotEmpty() || data.unfitDietaryProfiles.isNotEmpty()) {
        FlowRow(horizontalArrangement = Arrangement.Center) {
          DietaryChipsRow(data)
        }
      }
    }
  }

  /**
   * Shows the delivery time picker unless the response offers exactly one choice, and always
   * passes slot changes to onSlotChanged.
   */
  @Composable
  private fun DeliveryTimeBarrelPicker(
    presentation: ItemCustomizationPresentation,
    onSlotChanged: (MenuItemApiRequest.TimeSlot?) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // Only the first group is inspected, and only to decide whether the picker can be skipped.
    val timeSlots = presentation.timeSlotPickerResponse.firstOrNull()
    // Hidden only when there is exactly one group with exactly one time. For example, a group with
    // times [10:00] hides the picker, while [10:00, 11:00] shows it. An empty response gives size
    // 0, so the picker is not hidden.
    val shouldHidePicker = presentation.timeSlotPickerResponse.size == 1 &&
          (timeSlots?.times?.size ?: 0) == 1

    // Keyed on the response list, so the slot update runs once per new response with the hide
    // decision and first group from that same composition.
    LaunchedEffect(presentation.timeSlotPickerResponse) {
      deliveryTimeBarrelPickerSlotUpdate(shouldHidePicker, timeSlots, onSlotChanged)
    }

    // Only the visible picker is skipped. The effect above still runs, so
    // deliveryTimeBarrelPickerSlotUpdate is called even when the picker is hidden.
    if (shouldHidePicker.not()) {
      Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
      ) {
        CustomizationHeader(
          label = stringResource(R.string.products_item_customization_delivery_time_picker_title),
          emptySet(),
          modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        )

        BarrelPicker(
          dataResponse = presentation.timeSlotPickerResponse,
          onSlotChanged = onSlotChanged,
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        )
      }
    }
  }

  /**
   * Shows a headed multi-line text field at least 150dp tall, with its text anchored at the top.
   */
  @Composable
  private fun NotesInputField(
    text: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    Column(
      modifier = modifier
        .background(LocaleColor.White.color)
        .padding(horizontal = 12.dp, vertical = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      CustomizationHeader(
        label = stringResource(R.string.products_item_customization_notes_label),
        emptySet(),
        modifier = Modifier.padding(bottom = 16.dp),
      )

      TextInput(
        text = text,
        onValueChange = onTextChanged,
        modifier = Modifier.heightIn(min = 150.dp),
        hint = stringResource(R.string.products_item_customization_notes_hint),
        options = InputOptions(
          alignment = Alignment.Top,
          textSize = LocaleTextSize.Small,
          textColor = LocaleColor.DarkGray,
          hintTextColor = LocaleColor.LightGray,
        ),
      )
    }
  }

  /**
   * Shows a tappable info row that runs onAction to let the user pick a delivery address.
   */
  @Composable
  private fun SelectAddressWarning(
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // Clipping before clickable keeps the ripple inside the 4dp corners, and padding comes last so
    // the whole padded row responds to taps.
    Row(
      modifier = modifier
        .clip(RoundedCornerShape(4.dp))
        .clickable { onAction() }
        .background(
          color = LocaleColor.LightBackground.color,
          shape = RoundedCornerShape(4.dp),
        )
        .padding(horizontal = 24.dp, vertical = 8.dp),
      horizontalArrangement = Arrangement.spacedBy(14.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
        icon = Info,
        size = DpSize(14.dp),
        config = defaultIconConfig(Info, color = LocaleColor.DarkGray)
      )

      Text(
        text = stringResource(R.string.products_item_customization_select_address_warning),
        color = LocaleColor.DarkGray,
        options = TextOptions(
          size = LocaleTextSize.XSmall,
          weight = LocaleTextWeight.Semi,
        ),
      )
    }
  }

  /**
   * The presentation passed here is the one the dialog content receives and keeps for as long as
   * the dialog is open.
   */
  internal fun handleSaveDialog(
    dialogHandler: DialogHandler,
    customizationHandler: ProductCustomizationHandler,
    presentation: ItemCustomizationPresentation,
  ) {
    // The dialog content gets the dialog handler, the fragment, the presentation and the
    // customization handler.
    dialogHandler.showDialog {
      SaveDialogContent(dialogHandler, this@ItemCustomizationFragment, presentation, customizationHandler)
    }
  }

  /**
   * Runs from onAttach, so loading starts once per attach, before any Content composition.
   */
  private fun initializeOrPopBackStack() {
    val menuItemId = menuItemId

    // Because menuItemId is non-null whenever arguments exist, an id of 0 from a missing key still
    // reaches the view model; cartItemId is forwarded as read, -1 included.
    if (menuItemId != null) {
      viewModel.retrieveCustomizationPresentation(menuItemId, cartItemId)
    } else {
      // The error is shown before leaving, so the user learns why the screen closed right away.
      showError(getString(R.string.products_item_customization_menu_item_not_found))
      popBackStack()
    }
  }
}
