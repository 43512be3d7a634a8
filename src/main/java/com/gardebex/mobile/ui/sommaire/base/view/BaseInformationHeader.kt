/*
 * Header view that inflates its title layout into itself and exposes only a setter for the title
 * text.
 */
package com.gardebex.mobile.ui.sommaire.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.VehicleInformationHeaderBinding

class BaseInformationHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot true makes the inflated views children of this layout as soon as it is
     * constructed.
     */
    private val binding = VehicleInformationHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSectionTitle(sectionTitleText: CharSequence) {
        binding.vehicleInformationHeaderTitle.text = sectionTitleText
    }
}
