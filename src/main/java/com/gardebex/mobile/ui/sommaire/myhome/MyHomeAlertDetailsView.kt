/*
 * Shows a fixed details panel. As soon as the view is built, whichever constructor is used, its
 * two text views are filled with bullet-list text from string resources in the green colour
 * resource.
 */
package com.gardebex.mobile.ui.sommaire.myhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewMyHomeAlertDetailsBinding
import com.gardebex.mobile.ui.util.extensions.setTextResourcesAsBulletList

class MyHomeAlertDetailsView : ConstraintLayout {

    /**
     * This is declared above the init block, so the layout is inflated with this view as parent
     * before init reads detailsText1 and detailsText2.
     */
    private val binding: ViewMyHomeAlertDetailsBinding =
        ViewMyHomeAlertDetailsBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.detailsText1.setTextResourcesAsBulletList(R.color.puce_green, R.string.dgag_details_text1)
        binding.detailsText2.setTextResourcesAsBulletList(R.color.puce_green, R.string.dgag_details_text2)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
