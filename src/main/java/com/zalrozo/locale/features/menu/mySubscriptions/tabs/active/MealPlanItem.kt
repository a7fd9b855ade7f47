/*
 * Renders one meal-plan row of an active subscription: a state icon, the plan's date range, and,
 * for some states, a toggle that reveals that plan's daily entries. One remembered boolean drives
 * both the toggle icon and the animated details panel, so the two stay in step. The plan's state
 * decides whether the toggle exists, and so whether the details can ever open.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.tabs.active

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.ExpandableActionIcon
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionPresentation

@Composable
fun MealPlanItem(
    mealPlan: SubscriptionPresentation.MealPlan,
    modifier: Modifier = Modifier,
) {
    // Starts as true, and every reader negates it, so true means the details are hidden and the
    // row opens collapsed. It survives recomposition but resets when the item leaves composition.
    var isExpanded by remember { mutableStateOf(true) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both the icon and its tint come from the plan state, drawn on a light rounded tile.
            Icon(
                mealPlan.state.icon,
                modifier = Modifier
                    .background(
                        color = LocaleColor.LightBackground.color,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(4.dp),
                config = defaultIconConfig(
                    mealPlan.state.icon,
                    mealPlan.state.tint
                )
            )

            // Weight 1f gives the date text all the leftover width, which pushes any toggle to the
            // end of the row.
            Text(
                text = mealPlan.dateRange,
                modifier = Modifier.weight(1f),
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi
                )
            )

            // Only Placed and Delivered get a toggle. For every other state the flag keeps its
            // starting value, so the details stay hidden.
            when (mealPlan.state) {
                // No Expanding View
                SubscriptionPresentation.PlanState.Unplaced,
                SubscriptionPresentation.PlanState.Missed -> {}

                SubscriptionPresentation.PlanState.Placed,
                SubscriptionPresentation.PlanState.Delivered -> {
                    // Receives the negated flag, so the icon shows expanded exactly when the panel
                    // below is visible. Each tap flips the shared flag.
                    ExpandableActionIcon(
                        isExpanded = !isExpanded,
                        onClick = { isExpanded = !isExpanded },
                        modifier = Modifier
                    )
                }

                // No Expanding View
                else -> {}
            }
        }

        // Visible only while the flag is false, using AnimatedVisibility's default enter and exit
        // transitions.
        AnimatedVisibility(visible = !isExpanded) {
            Column(
                modifier = Modifier
                    .background(color = LocaleColor.LightBackground.color)
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Renders one DailyPlanItem per entry, in list order. An empty list still shows
                // the padded background when the panel is open.
                mealPlan.plans.forEach { DailyPlanItem(it, Modifier) }
            }
        }
    }
}
