/*
 * Exposes one set of nullable view references built from two generated layout bindings, a standard
 * product layout and an accessibility variant, so callers can use the same fields whichever layout
 * was inflated. Each property reads the view from the standard binding first and falls back to the
 * accessibility binding when that first lookup yields null. Nothing is kept beyond these
 * references, so every field is fixed once the object is built.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.databinding.ViewProductAccessibilityBinding
import com.gardebex.mobile.databinding.ViewProductBinding

/**
 * Either argument may be null; when both are given the standard binding wins for every shared
 * view, and when both are null every property is null.
 */
internal class ProductViewBinding(
    productView: ViewProductBinding?,
    productViewAccessibility: ViewProductAccessibilityBinding?
) {
    val labelRate: DsdLabel? = productView?.labelRate ?: productViewAccessibility?.labelRate
    val labelMaturing: DsdLabel? = productView?.labelMaturing ?: productViewAccessibility?.labelMaturing
    /**
     * Only the standard binding supplies an icon, so this stays null whenever productView is null.
     */
    val productViewIcon: ImageView? = productView?.productViewIcon
    val productViewTitle: TextView? = productView?.productViewTitle ?: productViewAccessibility?.productViewTitle
    val productViewDivider: View? = productView?.productViewDivider ?: productViewAccessibility?.productViewDivider
    val productViewSubtitle: TextView? = productView?.productViewSubtitle ?: productViewAccessibility?.productViewSubtitle
    val rootViewProduct: ConstraintLayout? = productView?.rootViewProduct ?: productViewAccessibility?.rootViewProduct
    val productViewSolde: TextView? = productView?.productViewSolde ?: productViewAccessibility?.productViewSolde
    val productViewExtrasContainer: LinearLayout? = productView?.productViewExtrasContainer ?: productViewAccessibility?.productViewExtrasContainer
    val productViewChevronLeft: AppCompatImageView? = productView?.productViewChevronLeft ?: productViewAccessibility?.productViewChevronLeft
    val productViewChevronRight: AppCompatImageView? = productView?.productViewChevronRight ?: productViewAccessibility?.productViewChevronRight
    val labelRenewing: DsdLabel? = productView?.labelRenewing ?: productViewAccessibility?.labelRenewing
}
