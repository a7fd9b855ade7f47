package com.zalrozo.locale.features.menu.mySubscriptions.tabs.active

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.ExpandableActionIcon
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionPresentation
import com.zalrozo.locale.features.menu.mySubscriptions.tabs.NumberBox

/**
 * Expanded state is held with remember, so it starts collapsed and resets when the item leaves
 * composition or the activity is recreated.
 */
@Composable
fun SubscriptionItem(
    activeSubscription: SubscriptionPresentation,
    modifier: Modifier = Modifier,
) {
    // State to manage whether the meal plans are expanded or collapsed
    var areMealPlansExpanded by remember { mutableStateOf(false) }

    // Each status bar has weight 1f, so all bars split the row width equally. With four plans,
    // each bar gets a quarter of the width left after three 2dp gaps. With no plans, the bar row
    // is empty and only its padding remains.
    Column(modifier = modifier) {
        // Main row containing subscription details
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Display the number of subscription weeks
            NumberBox(activeSubscription.subscriptionWeeks.toString(), Modifier)

            // Column containing the subscription name and date range
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The enclosing column has weight 1f, so it fills the width between the number box
                // and the icon, keeping the icon at the end of the row.
                Text(activeSubscription.subscriptionName, Modifier, LocaleColor.MediumGray, TextOptions(LocaleTextSize.Small, LocaleTextWeight.Semi))
                Text(activeSubscription.subscriptionDateRange, Modifier, LocaleColor.MediumGray, TextOptions(LocaleTextSize.Small, LocaleTextWeight.Semi))
            }

            // Expandable action icon to toggle the display of meal plans
            ExpandableActionIcon(
                areMealPlansExpanded,
                { areMealPlansExpanded = !areMealPlansExpanded },
                Modifier
            )
        }

        // Row to display meal plan status bars
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Display a bar for each meal plan tinted by its state
            activeSubscription.mealPlans.forEach { mealPlan ->
                Box(
                    modifier = Modifier
                        .background(mealPlan.state.tint.color, CircleShape)
                        .weight(1f)
                        .requiredHeight(2.dp)
                )
            }
        }

        // Animated visibility for meal plans section
        AnimatedVisibility(visible = areMealPlansExpanded) {
            // Shows the same mealPlans list as the bars, in the same order. With no plans,
            // expanding shows nothing.
            Column {
                // Display each meal plan if the section is expanded
                activeSubscription.mealPlans.forEach { plan ->
                    MealPlanItem(plan, Modifier)
                }
            }
        }
    }
}
