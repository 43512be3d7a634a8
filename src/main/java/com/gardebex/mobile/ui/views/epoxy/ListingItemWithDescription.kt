/*
 * Clickable list row that shows an icon, a title and a description from an inflated layout. Each
 * constructor gives it the theme's selectable item background for touch feedback and equal medium
 * padding on every side. The setters then write straight into the bound views.
 */
package com.gardebex.mobile.ui.views.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewListingItemWithDescriptionBinding
import com.gardebex.mobile.ui.util.extensions.resolveAttribute

class ListingItemWithDescription : ConstraintLayout {
    /**
     * Inflated with this view as its parent, in a property initializer that runs before any
     * constructor body, so the binding is ready when the setters are called.
     */
    private val binding = ViewListingItemWithDescriptionBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        // The resourceId of the resolved attribute is used as the background drawable.
        val outValue = context.resolveAttribute(R.attr.selectableItemBackground)
        setBackgroundResource(outValue.resourceId)
        setPadding(padding, padding, padding, padding)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val outValue = context.resolveAttribute(R.attr.selectableItemBackground)
        setBackgroundResource(outValue.resourceId)
        setPadding(padding, padding, padding, padding)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val outValue = context.resolveAttribute(R.attr.selectableItemBackground)
        setBackgroundResource(outValue.resourceId)
        setPadding(padding, padding, padding, padding)
    }

    fun setTitle(title: CharSequence?) {
        binding.listingItemTitle.text = title
    }

    fun setDescription(description: CharSequence?) {
        binding.listingItemDescription.text = description
    }

    /**
     * A null icon clears the image instead of keeping the previous one, so a row set without an
     * icon shows no image.
     */
    fun setIcon(@DrawableRes icon: Int?) {
        if (icon != null) {
            binding.listingItemImage.setImageResource(icon)
        } else {
            binding.listingItemImage.setImageDrawable(null)
        }
    }
}
