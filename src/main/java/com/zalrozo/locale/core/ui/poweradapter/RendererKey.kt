package com.zalrozo.locale.core.ui.poweradapter

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Keys an ItemRenderer binding by the class of the items it renders.
 */
@MapKey
annotation class RendererKey(val value: KClass<out RecyclerItem>)
