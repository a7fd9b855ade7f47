package com.zalrozo.locale.core.ui.base.eventBus

/**
 * Has no fields, so receivers reload the saved items themselves.
 */
class UpdateSavedItemsEvent // event to share on global bus when user saves any item
