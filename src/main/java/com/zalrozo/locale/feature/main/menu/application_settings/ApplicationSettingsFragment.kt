/*
 * Shows a list of settings rows inside a collapsible card screen built with Compose. onAttach
 * calls inject inside ApplicationSettingsComponent's scope before anything reads the view model,
 * which is created lazily by viewModelFactory. Content collects the view model's state flow and
 * hands the presentation's items to SettingsScreen. SettingsScreen draws one row and a divider for
 * each item, under a header whose back button pops the back stack. How a row looks depends on the
 * item's subtype: Action rows are clickable and end with a chevron, Switch rows end with a toggle,
 * and Information rows take their own text color.
 */
package com.zalrozo.locale.feature.main.menu.application_settings

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronRight
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.coreComponents.toggle.Toggle
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.menu.application_settings.R
import com.zalrozo.locale.feature.main.menu.application_settings.di.ApplicationSettingsComponent
import com.zalrozo.locale.feature.main.menu.application_settings.models.SettingsItem

class ApplicationSettingsFragment : ComposeFragment() {

    /**
     * The viewModels delegate is lazy, so the factory lambda is first evaluated on first access in
     * Content, after onAttach has already run.
     */
    private val viewModel: ApplicationSettingsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The call runs after super.onAttach, and before Content first reads viewModel and so
        // triggers viewModelFactory.
        with(ApplicationSettingsComponent) { inject() }
    }

    @Composable
    override fun Content() {
        val state = collectDataAsState(flow = viewModel.state)
        // The state must hold a SettingsPresentation. Any other value makes this unchecked cast
        // throw a ClassCastException during composition.
        val presentation = state.value as ApplicationSettingsViewModel.SettingsPresentation
        SettingsScreen(
            settingsItems = presentation.items,
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun SettingsScreen(
        settingsItems: List<SettingsItem>,
        modifier: Modifier = Modifier
    ) {
        CollapsableCardContent(
            modifier = modifier.background(LocaleColor.MediumGray.color),
            content = {
                items(settingsItems) { item ->
                    SettingsItem(
                        item = item,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // A divider is emitted after every item, including the last one, so the list
                    // always ends with a divider.
                    HorizontalDivider()
                }
            },
            topContent = { collapsedProperties ->
                DefaultTopContent(
                    title = stringResource(R.string.application_settings_title),
                    backgroundPainter = painterResource(R.drawable.application_settings_toolbar_header),
                    properties = collapsedProperties,
                    toolbarOptions = ToolbarOptions(onBackClicked = { popBackStack() }),
                    modifier = Modifier.background(
                        brush = Brush.verticalGradient(
                            listOf(LocaleColor.Transparent.color, LocaleColor.DarkGray.color)
                        )
                    )
                )
            }
        )
    }

    @Composable
    fun SettingsItem(
        item: SettingsItem,
        modifier: Modifier = Modifier
    ) {
        // This is checked once and drives two things: whether the row gets the click modifier and
        // whether the trailing chevron is drawn.
        val isActionItem = item is SettingsItem.Action
        // Only action items are clickable; the click forwards to the item's callback
        val clickModifier = remember<Modifier.() -> Modifier>(item) {
            {
                // The lambda is remembered with item as its key, so a new item builds a new click
                // lambda. The safe cast cannot fail here, because this modifier is only applied to
                // Action rows.
                clickable { (item as? SettingsItem.Action)?.onClicked?.invoke() }
            }
        }
        // Padding is chained after the conditional click step. For Action rows, the 16 dp padding
        // therefore sits inside the clickable area, and the whole padded row responds to taps.
        val itemModifier = modifier.modifyIfTrue(
            predicate = isActionItem,
            action = clickModifier
        ).padding(16.dp)
        // For example, an Information item whose color is red draws both its label and its
        // trailing text in red. Switch and Action items fall back to DarkGray.
        val infoColor = remember(item) {
            if (item is SettingsItem.Information) item.color else LocaleColor.DarkGray
        }
        Row(
            modifier = itemModifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(item.label),
                color = infoColor,
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Semi
                )
            )
            // This weighted empty Box takes all the width left over, which pushes the toggle,
            // trailing text or chevron to the row's end edge.
            Box(modifier = Modifier.weight(1F))
            if (item is SettingsItem.Switch) {
                // Every switch row shows the same vibrate-specific labels, whatever the item's
                // label is. The toggle state comes from isActive, and changes are reported through
                // onSwitch.
                Toggle(
                    activatedLabel = stringResource(R.string.application_settings_vibrate_positive_label),
                    deactivatedLabel = stringResource(R.string.application_settings_vibrate_negative_label),
                    isActive = item.isActive,
                    onChanged = item.onSwitch
                )
            }
            if (item is SettingsItem.Information) {
                // When endInformation is null, the Information row shows only its label.
                item.endInformation?.let {
                    Text(
                        text = it,
                        color = infoColor,
                        options = TextOptions(
                            size = LocaleTextSize.Regular,
                            weight = LocaleTextWeight.Semi
                        )
                    )
                }
            }
            // Only Action rows get this chevron. It has 8 dp rounded corners, a light background
            // and its own 12 dp by 8 dp inner padding.
            if (isActionItem) {
                Icon(
                    icon = ChevronRight,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(LocaleColor.LightBackground.color)
                        .padding(
                            horizontal = 12.dp,
                            vertical = 8.dp
                        ),
                    config = defaultIconConfig(ChevronRight, LocaleColor.DarkGray)
                )
            }
        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance(): ApplicationSettingsFragment {
            // The fragment is created with no arguments, because all of its data comes from the
            // injected view model's state.
            return ApplicationSettingsFragment()
        }
    }
}
