/*
 * Feeds a ViewPager2 with fragments and titles that the caller adds one pair at a time, so a page
 * position indexes both its fragment and its title.
 */
package com.gardebex.mobile.ui.detailscompte.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gardebex.mobile.ui.SMDBaseFragment

class EopViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * mutableSetOf keeps insertion order, so elementAt(position) in createFragment returns the
     * fragment added at that position.
     */
    private val fragmentSet = mutableSetOf<SMDBaseFragment>()
    private val titles = mutableListOf<String>()

    fun getFragments(): Set<SMDBaseFragment> = fragmentSet

    fun addFragment(fragment: SMDBaseFragment, title: String) {
        this.fragmentSet.add(fragment)
        this.titles.add(title)
    }

    fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItemCount(): Int {
        return fragmentSet.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentSet.elementAt(position)
    }

}
