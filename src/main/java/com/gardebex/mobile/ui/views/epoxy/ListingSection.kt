/*
 * Vertical section with a title, an optional top spacer and a container of rows built from
 * ListingItem data. setListingItems rebuilds the container on each call and puts gray dividers
 * between rows. Each row's click reports its item index through onItemClickListener. Children and
 * padding are not clipped, so content may draw outside the layout's bounds.
 */
package com.gardebex.mobile.ui.views.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.gardebex.mobile.databinding.ViewListingSectionBinding
import com.gardebex.mobile.ui.util.TextResource

class ListingSection : LinearLayout {
    /**
     * Data for one row: icon may be null, and both texts are resolved with the view's context when
     * the rows are built.
     */
    data class ListingItem(
        @DrawableRes val icon: Int?,
        val sectionTitle: TextResource,
        val sectionDescription: TextResource
    )

    private val binding = ViewListingSectionBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
    }

    fun setTitle(text: CharSequence?) {
        binding.listingSectionTitle.text = text
    }

    fun setListingItems(items: List<ListingItem>) {
        binding.listingSectionItemsContainer.removeAllViews()

        // Rows and dividers alternate, with no divider after the last row. For example, three
        // items give row, divider, row, divider, row, which is five children, and an empty list
        // leaves the container empty.
        items.forEachIndexed { index, listingItem ->
            binding.listingSectionItemsContainer.addView(
                ListingItemWithDescription(context).apply {
                    setIcon(listingItem.icon)
                    setTitle(listingItem.sectionTitle.getText(context))
                    setDescription(listingItem.sectionDescription.getText(context))
                    // The listener is read at click time, so a listener set after this call still
                    // applies.
                    setOnClickListener { onItemClickListener?.invoke(index) }
                }
            )
            if (index < items.lastIndex) {
                binding.listingSectionItemsContainer.addView(GrayDivider(context))
            }
        }
    }

    fun setTopSpace(@DimenRes topSpaceDimension: Int) {
        binding.listingSectionTopSpace.layoutParams = binding.listingSectionTopSpace.layoutParams.apply {
            // Zero means no spacer and gives a height of zero pixels without a resource lookup.
            height = if (topSpaceDimension != 0) {
                resources.getDimensionPixelSize(topSpaceDimension)
            } else {
                0
            }
        }
    }

    var onItemClickListener: ((Int) -> Unit)? = null
}
