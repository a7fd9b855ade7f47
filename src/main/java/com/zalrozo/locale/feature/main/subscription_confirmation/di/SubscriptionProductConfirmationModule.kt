/*
 * Dagger bindings for the confirmation screen. The view model and two list renderers go into
 * multibound maps keyed by class, and the ViewModelProvider.Factory interface is bound to the
 * screen's own factory. MealPlanDayItemRenderer injects the renderer map and passes it to the
 * nested list adapter, which finds each row's renderer by its item class.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealItem
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealItemRenderer
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealPlanDayItem
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealPlanDayItemRenderer
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionConfirmationViewModelFactory
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionProductConfirmationViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SubscriptionProductConfirmationModule{
    /**
     * Adds the view model to a map keyed by its class through ViewModelKey; a second binding with
     * the same key in this graph fails at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionProductConfirmationViewModel::class)
    fun bindSubscriptionProductConfirmationViewModel(viewModel: SubscriptionProductConfirmationViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: SubscriptionConfirmationViewModelFactory): ViewModelProvider.Factory

    /**
     * RendererKey maps MealItem to this renderer. The nested meal list inside each day row looks
     * up renderers by item class, so a new row type needs its own entry here.
     */
    @Binds
    @IntoMap
    @RendererKey(MealItem::class)
    fun bindMealItemRenderer(mealItemRenderer: MealItemRenderer): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(MealPlanDayItem::class)
    fun bindMealPlanDayItemRenderer(mealPlanDayItemRenderer: MealPlanDayItemRenderer): ItemRenderer<out RecyclerItem>
}
