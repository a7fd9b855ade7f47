/*
 * Wraps NestedScrollView so touch scrolling can be switched off and back on at runtime through one
 * flag that both touch handlers check.
 */
package com.zalrozo.locale.feature.product.customization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {

    private boolean scrollable = true;

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When locked, the && stops before the parent handler runs, so no drag is tracked and the
        // event is reported as not consumed.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    public void disableScrolling() {
        scrollable = false;
    }

    public void enableScrolling() {
        scrollable = true;
    }
}
