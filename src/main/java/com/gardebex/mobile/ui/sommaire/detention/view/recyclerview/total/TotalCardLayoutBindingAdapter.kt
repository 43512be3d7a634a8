/*
 * Merges the two generated total-card bindings so callers read the section label and balance views
 * from whichever binding was supplied, preferring the standard binding when both are given.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.total

import com.gardebex.mobile.databinding.TotalCardLayoutAccessibilityBinding
import com.gardebex.mobile.databinding.TotalCardLayoutBinding

class TotalCardLayoutBindingAdapter(totalCardLayoutBinding: TotalCardLayoutBinding?,totalCardLayoutAccessibilityBinding: TotalCardLayoutAccessibilityBinding?) {
    val totalSectionLabel = totalCardLayoutBinding?.totalSectionLabel?:totalCardLayoutAccessibilityBinding?.totalSectionLabel
    val totalSectionBalance = totalCardLayoutBinding?.totalSectionBalance?:totalCardLayoutAccessibilityBinding?.totalSectionBalance
}
