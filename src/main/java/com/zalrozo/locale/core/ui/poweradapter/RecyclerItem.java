package com.zalrozo.locale.core.ui.poweradapter;

/**
 * An item of a list shown through PowerAdapter; its renderer is chosen by the item's class.
 */
public interface RecyclerItem {
    long getId();
}
