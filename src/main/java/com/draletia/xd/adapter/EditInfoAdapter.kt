/*
 * Supplies seven profile editing pages to a ViewPager2: FragHeight first, then FragInfoState pages
 * for TYPE_LOVE, TYPE_SEX, TYPE_PET, TYPE_RELIGION, TYPE_EDU and TYPE_SMOKE. The fragments list is
 * filled in init in the same order that createFragment uses, and getItemCount reads the list's
 * size. The list and the when branches must therefore change together when a page is added or
 * moved.
 */
package com.draletia.xd.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.my.fragment.FragHeight
import com.draletia.xd.my.fragment.FragInfoState

class EditInfoAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Once createFragment has run for a position, that slot holds the fragment the pager is using
     * rather than the one made in init.
     */
    var fragments = arrayListOf<Fragment>()

    init {
        fragments.add(FragHeight.newInstance())
        fragments.add(FragInfoState.newInstance(FragInfoState.TYPE_LOVE))
        fragments.add(FragInfoState.newInstance(FragInfoState.TYPE_SEX))
        fragments.add(FragInfoState.newInstance(FragInfoState.TYPE_PET))
        fragments.add(FragInfoState.newInstance(FragInfoState.TYPE_RELIGION))
        fragments.add(FragInfoState.newInstance(FragInfoState.TYPE_EDU))
        fragments.add(FragInfoState.newInstance(FragInfoState.TYPE_SMOKE))
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns a new instance and stores it in the list in place of the old one. Positions outside
     * 0..6 throw.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> FragHeight.newInstance()
            1 -> FragInfoState.newInstance(FragInfoState.TYPE_LOVE)
            2 -> FragInfoState.newInstance(FragInfoState.TYPE_SEX)
            3 -> FragInfoState.newInstance(FragInfoState.TYPE_PET)
            4 -> FragInfoState.newInstance(FragInfoState.TYPE_RELIGION)
            5 -> FragInfoState.newInstance(FragInfoState.TYPE_EDU)
            6 -> FragInfoState.newInstance(FragInfoState.TYPE_SMOKE)
            else -> throw IndexOutOfBoundsException("Index: $position, Size: ${fragments.size}")
        }
        fragments[position] = fragment
        return fragment
    }

}
