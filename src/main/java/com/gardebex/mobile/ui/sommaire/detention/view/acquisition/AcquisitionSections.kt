/*
 * Defines the items of the acquisition hub. A hub section carries the navigation state together
 * with its tiles and product or service entries. The nested tile class describes one entry, with
 * optional children, link and tracking code.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.acquisition

import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections
import java.util.UUID

sealed class AcquisitionSections {

    abstract val id: UUID

    /**
     * Each hub section gets a fresh random id unless one is passed, so two otherwise equal
     * sections compare unequal.
     */
    data class AcquisitionHubSection(
        val hubAcquisition: NavigationAcquisitionHubSection,
        val tiles: List<AcquisitionHubTileSection> = emptyList(),
        val productsServicesTiles: List<ProductsServicesSections> = emptyList(),
        override val id: UUID = UUID.randomUUID()
    ) : AcquisitionSections()

    data class AcquisitionHubTileSection(
        val iconName: String,
        val label: String,
        val accessibilityOffScreenText : String,
        val children: List<ProductsServicesSections>?,
        val link: String?,
        val cybermetryCode: String?
    )
}
