/*
 * Exposes the standard and the accessible generated layout bindings through one set of nullable
 * view fields, so PoliceView can fill either layout with the same code. The private primary
 * constructor is reachable only through the two single-argument constructors, so exactly one
 * source binding is non-null. Each field takes the view from the standard binding when it is
 * present, otherwise from the accessible one, and is null when neither provides it.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.police

import android.widget.LinearLayout
import android.widget.TextView
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.mobile.databinding.ViewAssurancePoliceLayoutAccessibilityBinding
import com.gardebex.mobile.databinding.ViewAssurancePoliceLayoutBinding
import com.google.android.material.button.MaterialButton

@Suppress("LongParameterList")
class PoliceViewBinding private constructor(
    policeView: ViewAssurancePoliceLayoutBinding?,
    policeViewAccessibility: ViewAssurancePoliceLayoutAccessibilityBinding?
)
{
    /**
     * Each public constructor passes one binding and null for the other, so the elvis fallbacks
     * below resolve to whichever layout was inflated.
     */
    constructor(policeView: ViewAssurancePoliceLayoutBinding) : this(policeView, null)
    constructor(policeViewAccessibility: ViewAssurancePoliceLayoutAccessibilityBinding) : this(null, policeViewAccessibility)

    /**
     * Taken only from the standard layout, so it is null when the accessible layout was inflated
     * and PoliceView then skips setting the icon.
     */
    val policeItemIcon: AppCompatImageView? = policeView?.policeItemIcon
    val policeItemTitle: TextView? = policeView?.policeItemTitle ?: policeViewAccessibility?.policeItemTitle
    val policeViewDivider: View? = policeView?.policeViewDivider ?: policeViewAccessibility?.policeViewDivider
    val policeItemLayout: ConstraintLayout? = policeView?.policeItemLayout ?: policeViewAccessibility?.policeItemLayout
    val policeItemSolde: TextView? = policeView?.policeItemSolde ?: policeViewAccessibility?.policeItemSolde
    val policeItemNumCompte: TextView? = policeView?.policeItemNumCompte ?: policeViewAccessibility?.policeItemNumCompte
    val policeItemPrelevementLayout: LinearLayout? = policeView?.policeItemPrelevementLayout ?: policeViewAccessibility?.policeItemPrelevementLayout
    val policeItemPrelevementDate: TextView? = policeView?.policeItemPrelevementDate ?: policeViewAccessibility?.policeItemPrelevementDate
    val policeItemPrelevementMontant: TextView? = policeView?.policeItemPrelevementMontant ?: policeViewAccessibility?.policeItemPrelevementMontant
    val policeItemBienLayout: LinearLayout? = policeView?.policeItemBienLayout ?: policeViewAccessibility?.policeItemBienLayout
    val policeObtenirSoumission: MaterialButton? = policeView?.policeObtenirSoumission ?: policeViewAccessibility?.policeObtenirSoumission
}
