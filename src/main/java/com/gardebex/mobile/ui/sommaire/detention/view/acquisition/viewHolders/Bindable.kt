/*
 * Contract for binding one AcquisitionSections subtype to a view; contravariant in that type.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.acquisition.viewHolders

import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionSections

interface Bindable<in I : AcquisitionSections> {
    fun bind(item: I)
}
