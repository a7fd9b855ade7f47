/*
 * Lists every view below a given one, lazily and without recursion, by keeping a stack of child
 * sequences. Each group's children are pushed when the group is returned and read only after the
 * current run of siblings ends, newest group first. For example, root children A and B, with A
 * holding a1 and a2 and B holding b1, come out as A, B, b1, a1, a2.
 */
package com.zalrozo.locale.core.ui.base.ext

import android.view.View
import android.view.ViewGroup

/** The direct children of this view; none unless it is a ViewGroup. */
fun View.childrenSequence(): Sequence<View> =
    if (this is ViewGroup) (0 until childCount).asSequence().map { getChildAt(it) } else emptySequence()

/** Every view below this one, at any depth. */
fun View.childrenRecursiveSequence(): Sequence<View> = ViewChildrenRecursiveSequence(this)

private class ViewChildrenRecursiveSequence(private val view: View) : Sequence<View> {

    override fun iterator(): Iterator<View> {
        if (view !is ViewGroup) return emptyList<View>().iterator()
        return RecursiveViewIterator(view)
    }

    private class RecursiveViewIterator(view: View) : Iterator<View> {

        private var current: Iterator<View>
        private val sequences: ArrayList<Sequence<View>> = arrayListOf(view.childrenSequence())

        init {
            // The root's children become current at once, leaving the stack empty.
            current = removeLast(sequences).iterator()
        }

        override fun next(): View {
            if (!hasNext()) throw NoSuchElementException()
            val item = current.next()
            if (item is ViewGroup && item.childCount > 0) {
                sequences.add(item.childrenSequence())
            }

            return item
        }

        override fun hasNext(): Boolean {
            if (current.hasNext()) {
                return true
            }
            // continue with previous iterator if there is some
            if (sequences.isEmpty()) return false
            // Only groups that have children get pushed, so a single pop reaches the next view.
            current = removeLast(sequences).iterator()
            return current.hasNext()
        }

        private fun <T> removeLast(list: MutableList<T>): T {
            if (list.isEmpty()) throw NoSuchElementException()
            return list.removeAt(list.size - 1)
        }
    }
}
