/*
 * Makes a ViewPager take the height of its tallest child page rather than the height its parent
 * offers. onMeasure measures each child at the incoming width, then hands an exact height to the
 * normal ViewPager measure.
 */
package com.zalrozo.locale.core.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {

    /**
     * A null context passed to either constructor throws at the !!.
     */
    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Measure every child unconstrained and use the tallest one as the pager height
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        // For example, pages 120 and 300 pixels tall make the pager 300 pixels tall. With no
        // children the height stays 0. Only the pages currently added as children are counted.
        val matchParentHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, matchParentHeightMeasureSpec)
    }

}
