/*
 * Pairs the bonidollars section binding with its accessibility binding, either of which may be
 * null.
 */
package com.gardebex.mobile.ui.detailscarte

import com.gardebex.mobile.databinding.FragmentCardDetailsBonidollarsSectionAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsBonidollarsSectionBinding

internal data class CardDetailsBonidollarsBindingAdapter(
    val fragmentCardDetailsBonidollarsSectionBinding: FragmentCardDetailsBonidollarsSectionBinding?,
    val fragmentCardDetailsBonidollarsSectionAccessibilityBinding: FragmentCardDetailsBonidollarsSectionAccessibilityBinding?
)
