/*
 * Binds a renew-loan banner item onto the banner component. It copies the item's label, title,
 * body and link text into the component, and passes a tap on the link to onClickBannerLink with
 * the item's link string.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import com.gardebex.mobile.databinding.MyHomeRhnBannerRenewLoanBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockBannerRenewLoan
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem

class BlockBannerRenewLoanViewHolder(
    val binding: MyHomeRhnBannerRenewLoanBinding,
    val onClickBannerLink: (String) -> Unit
) : MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    override fun bind(item: MyHomeItem) {
        // The cast throws ClassCastException unless the adapter hands this holder a
        // BlockBannerRenewLoan.
        val blockBanner = item as BlockBannerRenewLoan
        with(binding) {
            with(dsdBannerRecommendation) {
                setBannerLabel(blockBanner.labelText)
                setBannerTitle(newTitle = blockBanner.title)
                setBannerBody(newDescription = blockBanner.description)
                setHyperLinkText(blockBanner.linkLabel)
                setHyperTextLink { onClickBannerLink(blockBanner.link) }
            }
        }
    }
}
