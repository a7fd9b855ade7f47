/*
 * Dagger module included in SubscriptionsComponent that maps interfaces to concrete classes
 * without writing provider code. It exposes SubscriptionsViewModelFactory as the
 * ViewModelProvider.Factory and adds SubscriptionsViewModel to a multibound ViewModel map. It also
 * contributes seven item renderers to a map keyed by the RecyclerItem subclass each one handles.
 * Code that injects that map can then look up a renderer by an item's class.
 */
package com.zalrozo.locale.feature.main.subscriptions.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.subscriptions.list.MealItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanDayItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanDayItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanStateItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanStateItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanWeeklyItem
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanWeeklyItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.list.ReminderItem
import com.zalrozo.locale.feature.main.subscriptions.list.ReminderItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.list.SubscriptionTabItem
import com.zalrozo.locale.feature.main.subscriptions.list.SubscriptionTabItemRenderer
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SubscriptionsModule {

    @Binds
    fun bindViewModelFactory(factory: SubscriptionsViewModelFactory): ViewModelProvider.Factory

    /**
     * This adds one entry keyed by SubscriptionsViewModel::class to the ViewModel map. The key
     * must be unique across the component, or Dagger fails the build with a duplicate key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionsViewModel::class)
    fun bindViewModel(viewModel: SubscriptionsViewModel): ViewModel

    // Items Renderers:
    @Binds
    @IntoMap
    @RendererKey(MealItem::class)
    fun bindMealItemRenderer(mealItemRenderer: MealItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * Every renderer binding below follows the same pattern. Adding an item type means adding its
     * renderer here with a new RendererKey, because a class with no entry has no renderer in the
     * map.
     */
    @Binds
    @IntoMap
    @RendererKey(MealPlanItem::class)
    fun bindMealPlanItemRenderer(
        mealPlanItemRenderer: MealPlanItemRenderer,
    ): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(MealPlanStateItem::class)
    fun bindMealPlanStateItemRenderer(
        mealPlanStateItemRenderer: MealPlanStateItemRenderer,
    ): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(MealPlanDayItem::class)
    fun bindMealPlanDayItemRenderer(
        mealPlanDayItemRenderer: MealPlanDayItemRenderer,
    ): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(MealPlanWeeklyItem::class)
    fun bindMealPlanWeeklyItemRenderer(
        mealPlanWeeklyItemRenderer: MealPlanWeeklyItemRenderer,
    ): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(SubscriptionTabItem::class)
    fun bindSubscriptionTabItemRenderer(
        subscriptionTabItemRenderer: SubscriptionTabItemRenderer,
    ): ItemRenderer<out RecyclerItem>

    /**
     * Map values use the out projection, so renderers for different item types can share one map
     * value type.
     */
    @Binds
    @IntoMap
    @RendererKey(ReminderItem::class)
    fun bindReminderItemRenderer(
        reminderItemRenderer: ReminderItemRenderer,
    ): ItemRenderer<out RecyclerItem>
}
