/*
 * Registers the product customization screen's view model, its factory and its list item renderers
 * with Dagger. The view model goes into a map keyed by its class. Each renderer goes into a map
 * keyed by the RecyclerItem subclass it draws, so a consumer of that map can look up a renderer
 * from an item's class.
 */
package com.zalrozo.locale.feature.product.customization.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.product.customization.list.DeliveryTimeSlotsItem
import com.zalrozo.locale.feature.product.customization.list.DeliveryTimeSlotsItemRenderer
import com.zalrozo.locale.feature.product.customization.list.GridIngredientItem
import com.zalrozo.locale.feature.product.customization.list.GridIngredientItemRenderer
import com.zalrozo.locale.feature.product.customization.list.GridIngredientsRecyclerViewItem
import com.zalrozo.locale.feature.product.customization.list.GridIngredientsRecyclerViewItemRenderer
import com.zalrozo.locale.feature.product.customization.list.IngredientItem
import com.zalrozo.locale.feature.product.customization.list.IngredientItemRenderer
import com.zalrozo.locale.feature.product.customization.list.IngredientRecyclerViewItemRenderer
import com.zalrozo.locale.feature.product.customization.list.IngredientsRecyclerViewItem
import com.zalrozo.locale.feature.product.customization.list.SectionTitleItem
import com.zalrozo.locale.feature.product.customization.list.SectionTitleItemRenderer
import com.zalrozo.locale.feature.product.customization.list.SizeItem
import com.zalrozo.locale.feature.product.customization.list.SizeItemRenderer
import com.zalrozo.locale.feature.product.customization.list.SizesRecyclerViewItem
import com.zalrozo.locale.feature.product.customization.list.SizesRecyclerViewItemRenderer
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Holds only Binds declarations, which Dagger reads at compile time and nothing calls directly;
 * the suppression silences the resulting unused warnings.
 */
@Module
@Suppress("unused")
interface ProductCustomizationModule {

    /**
     * Adds the view model under its class key to the multibound ViewModel map, alongside any other
     * entries contributed into the same graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductCustomizationViewModel::class)
    fun bindViewModel(viewModel: ProductCustomizationViewModel): ViewModel

    /**
     * Makes ProductCustomizationViewModelFactory the unqualified ViewModelProvider.Factory for
     * this graph. A second unqualified binding of that type would be a Dagger compile error.
     */
    @Binds
    fun bindViewModelFactory(factory: ProductCustomizationViewModelFactory): ViewModelProvider.Factory

    /**
     * Renderer entries are keyed by item class, and Dagger rejects a duplicate key within one map
     * at compile time. Each RecyclerItem subclass can therefore have only one renderer here.
     */
    @Binds
    @IntoMap
    @RendererKey(SizeItem::class)
    fun bindSizeItemRenderer(itemRenderer: SizeItemRenderer): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(IngredientItem::class)
    fun bindMIngredientItemRenderer(itemRenderer: IngredientItemRenderer): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(GridIngredientItem::class)
    fun bindGridIngredientItemRenderer(itemRenderer: GridIngredientItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * The sizes, ingredients and grid ingredients list items are keyed separately from the single
     * size, ingredient and grid ingredient items, so each of these types needs its own entry.
     */
    @Binds
    @IntoMap
    @RendererKey(SizesRecyclerViewItem::class)
    fun bindSizesRecyclerViewItemRenderer(itemRenderer: SizesRecyclerViewItemRenderer): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(IngredientsRecyclerViewItem::class)
    fun bindIngredientRecyclerViewItemRenderer(itemRenderer: IngredientRecyclerViewItemRenderer): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(GridIngredientsRecyclerViewItem::class)
    fun bindGridIngredientsRecyclerViewItemRenderer(itemRenderer: GridIngredientsRecyclerViewItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * Delivery time slots and section titles are further row types in the same class-keyed
     * renderer map, so each needs an entry like the others.
     */
    @Binds
    @IntoMap
    @RendererKey(DeliveryTimeSlotsItem::class)
    fun bindDeliveryTimeSlotsItemRenderer(itemRenderer: DeliveryTimeSlotsItemRenderer): ItemRenderer<out RecyclerItem>
    @Binds
    @IntoMap
    @RendererKey(SectionTitleItem::class)
    fun bindSectionTitleItemRenderer(itemRenderer: SectionTitleItemRenderer): ItemRenderer<out RecyclerItem>
}
