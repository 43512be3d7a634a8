/*
 * Placeholder for a life insurance section that is still loading: it inflates its layout into
 * itself and calls visible() on the loading skeleton as soon as it is built.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.mobile.databinding.ViewLifeInsuranceLoadingBinding
import com.gardebex.mobile.ui.util.extensions.visible

class LifeInsuranceLoadingView(context: Context) : ConstraintLayout(context) {

    private val binding =
        ViewLifeInsuranceLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.loadingSkeleton.visible()
    }
}
