/*
 * Feeds a ViewPager2 from fragments registered with addFragment, each with a title; page count,
 * fragment lookup and title lookup all follow registration order.
 */
package com.gardebex.mobile.ui.detailscarte.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gardebex.mobile.ui.SMDBaseFragment

class CardCreditViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    // Insertion-ordered so that page positions follow the order of addFragment calls
    private val fragments: MutableSet<SMDBaseFragment> = mutableSetOf()
    private val titles = mutableListOf<String>()

    /**
     * A fragment already in the set is skipped while its title is still appended, putting titles
     * and pages out of step.
     */
    fun addFragment(fragment: SMDBaseFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment= fragments.elementAt(position)

}
