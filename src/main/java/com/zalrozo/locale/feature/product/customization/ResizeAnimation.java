/*
 * Grows or shrinks a view's height by rewriting its layout height on every animation frame.
 * setParams must be called before the animation starts, since both heights otherwise stay at zero.
 */
package com.zalrozo.locale.feature.product.customization;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
    private View view;
    private int startHeight;
    private int deltaHeight;

    public ResizeAnimation(View view) {
        this.view = view;
    }
    @Override
    protected void applyTransformation(float interpolatedTime,Transformation t) {
        // Linear blend from start to end: with start 100, end 300 and interpolated time 0.5, the
        // height is 100 + 200 * 0.5 = 200 pixels.
        view.getLayoutParams().height=
                (int)(startHeight+(deltaHeight* interpolatedTime));
        view.requestLayout();
    }

    public void setParams(int startHeight,int endHeight) {
        this.startHeight=startHeight;
        deltaHeight=endHeight-startHeight;
    }
    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
