/*
 * Dagger bindings for the mail screen: a renderer for mail rows in a map keyed by item class, a
 * view-model factory, and the mail view model in a map keyed by view-model class.
 */
package com.zalrozo.locale.feature.main.mail.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.mail.list.MailItem
import com.zalrozo.locale.feature.main.mail.list.MailItemRenderer
import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModel
import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MailModule {

    /**
     * Keyed by MailItem's class; another binding with the same key in this graph would fail
     * Dagger's duplicate-key check.
     */
    @RendererKey(MailItem::class)
    @IntoMap
    @Binds
    fun bindMailItemRenderer(itemRenderer: MailItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * Exposes MailViewModelFactory under the general factory type.
     */
    @Binds
    fun bindViewModelFactory(factory: MailViewModelFactory): ViewModelProvider.Factory

    /**
     * Map entry keyed by MailViewModel's class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MailViewModel::class)
    fun bindViewModel(viewModel: MailViewModel): ViewModel

}
