/*
 * Dagger bindings for the nutrition screen: the view model factory as the
 * ViewModelProvider.Factory, the view model in a map keyed by its class, and two list renderers in
 * a map keyed by item class. @Binds only aliases an implementation to a type, so each bound class
 * must itself be constructible by Dagger.
 */
package com.zalrozo.locale.feature.product.nutrition.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.product.nutrition.list.ChoiceItem
import com.zalrozo.locale.feature.product.nutrition.list.ChoiceItemRenderer
import com.zalrozo.locale.feature.product.nutrition.list.NutritionRowItem
import com.zalrozo.locale.feature.product.nutrition.list.NutritionRowItemRenderer
import com.zalrozo.locale.feature.product.nutrition.viewmodel.NutritionViewModel
import com.zalrozo.locale.feature.product.nutrition.viewmodel.NutritionViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface NutritionModule {

    @Binds
    fun bindViewModelFactory(factory: NutritionViewModelFactory): ViewModelProvider.Factory

    @ViewModelKey(classKey = NutritionViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: NutritionViewModel): ViewModel

    /**
     * Each RendererKey may appear only once in the map; a second renderer for NutritionRowItem
     * would fail Dagger's duplicate key check.
     */
    @RendererKey(NutritionRowItem::class)
    @Binds
    @IntoMap
    fun bindNutritionRowItemRenderer(
        nutritionRowItemRenderer: NutritionRowItemRenderer
    ): ItemRenderer<out RecyclerItem>

    @RendererKey(ChoiceItem::class)
    @Binds
    @IntoMap
    fun bindChoiceItemRenderer(choiceItemRenderer: ChoiceItemRenderer): ItemRenderer<out RecyclerItem>
}
