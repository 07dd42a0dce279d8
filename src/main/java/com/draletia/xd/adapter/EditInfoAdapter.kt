package com.draletia.xd.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.my.fragment.FragHeight
import com.draletia.xd.my.fragment.FragInfoState

class EditInfoAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Built once in init, in page order: height, love, sex, pet, religion, edu, smoke. The count
     * is always seven.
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
     * Returns the instance held in the list, not a new one. Positions outside 0..6 throw.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

}
