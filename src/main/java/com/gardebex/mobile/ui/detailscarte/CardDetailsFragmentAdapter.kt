/*
 * Supplies ViewPager2 pages from two parallel lists, one of fragment instances and one of titles.
 * addFragment appends to both together, so index i gives a tab's fragment and its title, and the
 * item count comes from the fragment list. createFragment hands back the stored instance instead
 * of building a new one.
 */
package com.gardebex.mobile.ui.detailscarte

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CardDetailsFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment =
        mFragmentList[position]


    fun addFragment(fragment: CardDetailsFragmentTabs, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)

    }

    fun getTabTitle(position: Int): String {
        // Throws for any position that was never added through addFragment.
        return mFragmentTitleList[position]
    }

    fun getFragment(fragment: Fragment) = mFragmentList.find {
        // Matches by equality and returns null when the fragment was never added.
        it == fragment
    }

}
