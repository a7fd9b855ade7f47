package com.zalrozo.locale.feature.main

import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one fragment per position in [container]. Each change builds the position's fragment
 * through [getItem] and hands it the state its position had when it was last left, so a tab comes
 * back as it was.
 */
abstract class FragmentStateSaver(
    private val container: View,
    private val fragmentManager: FragmentManager
) {
    private val savedStates = SparseArray<Fragment.SavedState?>()

    abstract fun getItem(position: Int): Fragment

    fun changeFragment(position: Int) {
        val tag = position.toString()
        val current = fragmentManager.findFragmentById(container.id)
        if (current != null && current.tag == tag) return
        if (current != null && current.isAdded) {
            current.tag?.toIntOrNull()?.let {
                savedStates.put(it, fragmentManager.saveFragmentInstanceState(current))
            }
        }
        val fragment = getItem(position)
        fragment.setInitialSavedState(savedStates.get(position))
        fragmentManager.beginTransaction()
            .replace(container.id, fragment, tag)
            .commitAllowingStateLoss()
    }
}
