package com.zalrozo.locale.core.ui.base

import android.os.Bundle
import android.view.View
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.slideDownContentLayout
import com.zalrozo.locale.core.ui.base.ext.slideUpContentLayout

abstract class BottomBaseFragment : BaseFragment() {

    abstract fun contentSlider(): View
    abstract fun emptySpaceView(): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentSlider().slideUpContentLayout()
        // A tap outside the sheet and the back press share onFinish, so both close the same way.
        emptySpaceView().setOnSingleTimeClickListener { onFinish() }
        setOnBackPressed { onFinish() }
    }

    fun onFinish(runAfterPopBackStack: (() -> Unit)? = null) {
        // The caller's callback runs after popBackStack, so a screen it opens is not the one
        // popped; both run only once slideDownContentLayout calls back, so the exit animation plays first.
        contentSlider().slideDownContentLayout {
            popBackStack()
            runAfterPopBackStack?.invoke()
        }
    }

}
