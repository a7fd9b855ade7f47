/*
 * Supplies a fixed list of fragments to a ViewPager by position, with one page per list entry and
 * a blank title for every page. Only the current fragment is resumed.
 */
package com.zalrozo.locale.core.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(
    fm: FragmentManager,
    private val fragmentAndNamePairs: List<Fragment>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragmentAndNamePairs[position]
    }

    override fun getCount(): Int {
        return fragmentAndNamePairs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

}
