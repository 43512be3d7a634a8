/*
 * Binds a header item by showing its title and an HTML description. The isCardHeader flag styles
 * it either as a card header or as a section header, and descriptionVisible shows or hides the
 * description.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import android.util.TypedValue
import androidx.core.text.HtmlCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeHeaderBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockHeader
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

class BlockHeaderViewHolder(val binding: MyHomeHeaderBinding) :
    MyHomeAdapter.BlockBaseViewHolder(binding.root) {
    override fun bind(item: MyHomeItem) {
        with(item as BlockHeader) {
            binding.title.text = title
            // The description is parsed as HTML, so markup in it is shown as styled text rather
            // than as literal tags.
            binding.description.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
            if (isCardHeader) {
                // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.title.context.resources.getDimension(R.dimen.my_home_card_title_size))
                binding.title.setBackgroundResource(R.drawable.my_home_card_header_rounded_background)
                binding.description.setBackgroundResource(R.drawable.my_home_card_header_background)
            } else {
                binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.title.context.resources.getDimension(R.dimen.my_home_section_title_size))
                binding.title.setBackgroundResource(R.drawable.my_home_normal_background)
                binding.description.setBackgroundResource(R.drawable.my_home_normal_background)
            }
            // The text and backgrounds are set before this check, so a hidden description still
            // holds current values if a later bind shows it.
            if (descriptionVisible) binding.description.visible() else binding.description.gone()
        }
    }
}
