/*
 * Gives the ViewPager adapter's title for a position as a plain String.
 */
package com.gardebex.mobile.ui.detailscarte

import com.gardebex.mobile.ui.detailscarte.adapter.CardCreditViewPagerAdapter

internal class CardDetailsPageTitleProvider(private val adapter: CardCreditViewPagerAdapter) : (Int) -> String {
    override fun invoke(position: Int): String {
        return adapter.getPageTitle(position).toString()
    }
}
