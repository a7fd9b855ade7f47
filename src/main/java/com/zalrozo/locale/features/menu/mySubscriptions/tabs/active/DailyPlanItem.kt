/*
 * Renders one day of an active subscription as a rounded light-gray card, with the weekday on top
 * and a white column of that day's meals below. DailyPlanItem walks the plan's meal entries and
 * passes each state and meal text to MealStateItem, which draws one row with a check icon, the
 * state's label and the meal. Neither function keeps state, so what is drawn depends only on the
 * DailyPlan passed in.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.tabs.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.icon.Check
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionPresentation

/**
 * The caller's modifier comes before the background in the chain, so any padding the caller passes
 * sits outside the gray rounded shape rather than inside it.
 */
@Composable
fun DailyPlanItem(
    dailyPlan: SubscriptionPresentation.DailyPlan,
    modifier: Modifier = Modifier,
) {
    // Meal rows appear in the order of dailyPlan.meals, and each entry is destructured into its
    // state and meal text with 12dp padding around the row. If there are no meals, the white
    // column stays empty and only the weekday header shows.
    Column(
        modifier = modifier.background(
            color = LocaleColor.LightGray.color,
            shape = RoundedCornerShape(12.dp),
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Text(
                text = dailyPlan.weekday,
                modifier = Modifier
                    .padding(6.dp),
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi,
                ),
                color = LocaleColor.MediumGray,
            )
            Column(
                modifier = Modifier
                    .background(color = LocaleColor.White.color),
                content = {
                    dailyPlan.meals.forEach { (mealState, meal) ->
                        MealStateItem(
                            modifier = Modifier.padding(12.dp),
                            mealState = mealState,
                            meal = meal,
                        )
                    }
                },
            )
        },
    )
}

/**
 * Private, so DailyPlanItem is its only caller and supplies the per-row padding.
 */
@Composable
private fun MealStateItem(
    mealState: SubscriptionPresentation.MealState,
    meal: String,
    modifier: Modifier = Modifier,
) {
    // The label is the state's string resource with a colon appended, pinned to the row top so it
    // stays level with the first line when the meal text wraps. The meal text has weight 1f and
    // fills whatever width is left after the 18dp icon, the label and the two 8dp gaps. The icon
    // is the magenta check whatever the state.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Icon(
                icon = Check,
                size = DpSize(18.dp),
                config = defaultIconConfig(Check, LocaleColor.Magenta),
            )
            Text(
                text = stringResource(mealState.labelRes) + ":",
                modifier = Modifier
                    .align(Alignment.Top),
                color = LocaleColor.LightGray,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                ),
            )
            Text(
                text = meal,
                modifier = Modifier
                    .weight(1f),
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                ),
            )
        },
    )
}
