package com.zalrozo.locale.core.ui.base;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only additions skip animation; removals, moves and changes keep the default animations.
 */
public class DisableRecyclerViewAnimator extends DefaultItemAnimator {

    // Added items are reported as finished right away, so they appear without animation.
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return true;
    }
}
