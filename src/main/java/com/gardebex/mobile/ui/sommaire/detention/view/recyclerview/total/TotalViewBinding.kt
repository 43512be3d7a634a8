/*
 * Gives TotalCard one set of nullable view fields over either the standard or the accessible
 * total-card binding, so the same code runs whichever layout was inflated.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.total

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.mobile.databinding.TotalCardLayoutAccessibilityBinding
import com.gardebex.mobile.databinding.TotalCardLayoutBinding
import com.google.android.material.button.MaterialButton

class TotalViewBinding (totalView:TotalCardLayoutBinding?,totalViewAccessibility:TotalCardLayoutAccessibilityBinding?){
    /**
     * Each field takes the standard binding's view when that binding is given, otherwise the
     * accessible one; with both bindings null, every field is null and TotalCard's safe calls do
     * nothing.
     */
    val totalSectionLabel: TextView? = totalView?.totalSectionLabel?:totalViewAccessibility?.totalSectionLabel
    val totalSectionBalance: TextView? = totalView?.totalSectionBalance?:totalViewAccessibility?.totalSectionBalance
    val compteSectionTitreButton: MaterialButton? = totalView?.compteSectionTitreButton?:totalViewAccessibility?.compteSectionTitreButton
    val rootTotalCard: ConstraintLayout? = totalView?.rootTotalCard?:totalViewAccessibility?.rootTotalCard
}
