/*
 * Turns navigation data and insurance actions into the acquisition hub model: the tiles that
 * AcquisitionHubAdapter shows and the matching detail sections. The call order matters.
 * updateInsuranceSections rebuilds the shared insuranceSectionList, and updateAcquisitionHub later
 * copies that list into the children of every insurance item while it walks the navigation tree
 * recursively. A hub built before the insurance update keeps the old entries, because the list's
 * elements are copied at build time. getAcquisitionContent returns whatever the latest
 * updateAcquisitionHub call produced.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.acquisition

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.navigationsystem.NavigationItem
import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection
import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection.AcquisitionHub
import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection.Empty
import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection.Error
import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection.Loading
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesAlertSection
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesDetailSection
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesDetailWithIconSection
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesMenuItemSection
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesMenuSection
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesOtherSection
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesString
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesString.Static
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionSections.AcquisitionHubSection
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionSections.AcquisitionHubTileSection
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum

class AcquisitionLogic {
    companion object {
        /**
         * Prepended to navigation icon names, so an icon "car" becomes "ic_car", which the adapter
         * then resolves through DrawableFinder.
         */
        private const val IC_PREFIX = "ic_"
    }

    /**
     * Stays in the Loading state until updateAcquisitionHub replaces it, so getAcquisitionContent
     * called first returns a hub with no tiles.
     */
    private var acquisitionHub: AcquisitionHubSection = AcquisitionHubSection(Loading)
    /**
     * Holds either a single alert section, for empty actions, or type headers interleaved with
     * menu items; it is read by generateProductsServicesSections whenever an item is marked as
     * insurance.
     */
    private val insuranceSectionList: MutableList<ProductsServicesSections> = mutableListOf()

    fun updateInsuranceSections(actions: List<Action>?) {
        // Clearing first keeps repeated calls from piling up entries from earlier updates.
        insuranceSectionList.clear()
        if (actions.isNullOrEmpty()) {
            handleEmptyInsuranceSection()
        } else {
            handleInsuranceSection(actions)
        }
    }

    /**
     * Adds a header each time the type changes from the previous action, so only consecutive
     * actions are grouped. For example, [AUTO a, AUTO b, HABITATION c] yields Menu(AUTO), Item(a,
     * false), Item(b, true), Menu(HABITATION), Item(c, true).
     */
    private fun handleInsuranceSection(actions: List<Action>) {
        var previousTypeAssurance: TypeAssuranceEnum? = null

        actions.forEachIndexed { index, action ->
            if (action.typeAssurance != previousTypeAssurance) {
                previousTypeAssurance = action.typeAssurance
                insuranceSectionList.add(generateProductsServicesMenuSection(action, ProductsServicesString.Resource(R.string.products_services_insurances_activity_title)))
            }

            // The index check short-circuits before actions[index + 1] is read, so the final
            // action never indexes past the end. An item counts as last when it ends the whole
            // list or its type run.
            val isLast = index == actions.size - 1 || actions[index + 1].typeAssurance != previousTypeAssurance
            insuranceSectionList.add(generateProductsServicesMenuItemSection(action, ProductsServicesString.Resource(R.string.products_services_insurances_activity_title), isLast))
        }
    }

    private fun handleEmptyInsuranceSection() {
        // Being the only element placed first, this alert is what isInsuranceSectionInError
        // detects.
        insuranceSectionList.add(generateProductsServicesAlertSection(ProductsServicesString.Resource(R.string.products_services_insurances_activity_title), ProductsServicesString.Resource(R.string.insurance_empty_error_message)))
    }

    fun updateAcquisitionHub(hubAcquisition: NavigationAcquisitionHubSection) {
        // Loading, Empty and Error are wrapped as they are, with no tiles or sections; only a
        // loaded hub is converted.
        acquisitionHub = when (hubAcquisition) {
            is Loading,
            Empty,
            is Error -> AcquisitionHubSection(hubAcquisition)
            is AcquisitionHub -> createAcquisitionHub(hubAcquisition)
        }
    }

    private fun createAcquisitionHub(hubAcquisition: AcquisitionHub): AcquisitionHubSection {
        val hubTiles = mutableListOf<AcquisitionHubTileSection>()
        val hubSections = mutableListOf<ProductsServicesDetailWithIconSection>()
        val sectionsTitle = ProductsServicesString.Resource(R.string.acquisition_hub_title)
        hubAcquisition.items.forEach { tileNavigationItem ->
            val tileNavigationItemChildren = tileNavigationItem.children
            // The children are built once and shared by the tile and its detail section. Passing
            // them in below stops the detail builder from walking the same subtree again.
            val sectionsChildren = generateProductsServicesSections(tileNavigationItemChildren, sectionsTitle, tileNavigationItem.isInsurance)
            hubSections.add(generateProductsServicesDetailWithIconSection(tileNavigationItem, sectionsTitle, sectionsChildren))
            hubTiles.add(AcquisitionHubTileSection(
                iconName = "$IC_PREFIX${tileNavigationItem.icon}",
                label = tileNavigationItem.label.title,
                accessibilityOffScreenText = tileNavigationItem.label.offScreenText,
                children = sectionsChildren,
                link = tileNavigationItem.link,
                cybermetryCode = tileNavigationItem.cybermetryCode
            ))
        }
        return AcquisitionHubSection(hubAcquisition, hubTiles, hubSections)
    }

    /**
     * Recursive. If the first child is an item group, its children replace the whole list, its
     * title becomes the page title and its own insurance flag applies, so the remaining siblings
     * are dropped. With no children the result is empty, or just the insurance entries when
     * isInsurance is set.
     */
    private fun generateProductsServicesSections(
        children: List<NavigationItem>,
        pageTitle: ProductsServicesString,
        isInsurance: Boolean = false
    ): MutableList<ProductsServicesSections> {
        val firstChild = children.firstOrNull()
        return if (firstChild != null && firstChild.isItemGroup) {
            generateProductsServicesSections(firstChild.children, Static(firstChild.label.title), firstChild.isInsurance)
        } else {
            val sections: MutableList<ProductsServicesSections> = mutableListOf()
            if (isInsurance) {
                // Insurance sections are listed first
                sections.addAll(insuranceSectionList)
            }

            // When the insurance list is in error, an insurance item shows only the alert, and its
            // navigation children are skipped.
            if (!isInsurance || !isInsuranceSectionInError()) {
                // Precedence is featured first, then no icon, then icon. A featured item that has
                // an icon still becomes an "other" section.
                children.map { child ->
                    if (child.featured) {
                        generateProductsServicesOtherSection(child, pageTitle)
                    }
                    // Here we check the presence of an icon before making the decision to add it.
                    else if (child.icon.isNullOrEmpty()) {
                        generateProductsServicesDetailSection(child, pageTitle)
                    } else {
                        generateProductsServicesDetailWithIconSection(child, pageTitle)
                    }
                }.apply { sections.addAll(this) }
            }
            sections
        }
    }

    /**
     * True only when the first stored section is an alert, which handleEmptyInsuranceSection
     * produces when actions are null or empty.
     */
    private fun isInsuranceSectionInError() = insuranceSectionList.isNotEmpty() && insuranceSectionList[0] is ProductsServicesAlertSection

    /**
     * A null children value means the subtree is generated here from item.children;
     * createAcquisitionHub passes its prebuilt list to avoid doing that twice.
     */
    private fun generateProductsServicesDetailWithIconSection(
        item: NavigationItem,
        pageTitle: ProductsServicesString,
        children: List<ProductsServicesSections>? = null
    ): ProductsServicesDetailWithIconSection {
        return ProductsServicesDetailWithIconSection(
            pageTitle = pageTitle,
            title = item.label.title,
            description = item.label.description,
            iconName = "$IC_PREFIX${item.icon}",
            accessibilityOffScreenText = item.label.offScreenText,
            children = children ?: generateProductsServicesSections(item.children, pageTitle, item.isInsurance),
            link = item.link,
            cybermetryCode = item.cybermetryCode
        )
    }

    private fun generateProductsServicesDetailSection(item: NavigationItem, pageTitle: ProductsServicesString): ProductsServicesDetailSection {
        return ProductsServicesDetailSection(
            pageTitle = pageTitle,
            title = item.label.title,
            description = item.label.description,
            accessibilityOffScreenText = item.label.offScreenText,
            children = generateProductsServicesSections(item.children, pageTitle, item.isInsurance),
            link = item.link,
            cybermetryCode = item.cybermetryCode
        )
    }

    /**
     * Unlike the detail sections, this one also carries the label's link text, shown for featured
     * items.
     */
    private fun generateProductsServicesOtherSection(item: NavigationItem, pageTitle: ProductsServicesString): ProductsServicesOtherSection {
        return ProductsServicesOtherSection(
            pageTitle = pageTitle,
            title = item.label.title,
            linkText = item.label.link,
            description = item.label.description,
            accessibilityOffScreenText = item.label.offScreenText,
            children = generateProductsServicesSections(item.children, pageTitle, item.isInsurance),
            link = item.link,
            cybermetryCode = item.cybermetryCode
        )
    }

    /**
     * The header's link comes from action.rel, and its title depends only on the insurance type.
     */
    private fun generateProductsServicesMenuSection(action: Action, pageTitle: ProductsServicesString): ProductsServicesMenuSection {
        return ProductsServicesMenuSection(
            pageTitle = pageTitle,
            title = ProductsServicesString.Resource(getInsuranceTypeTitle(action.typeAssurance)),
            accessibilityOffScreenText = "",
            link = action.rel
        )
    }

    private fun getInsuranceTypeTitle(typeAssurance: TypeAssuranceEnum) =
        when (typeAssurance) {
            TypeAssuranceEnum.AUTO -> R.string.products_services_insurances_vehicles_category_title
            TypeAssuranceEnum.HABITATION -> R.string.products_services_insurances_home_category_title
            TypeAssuranceEnum.NONE -> R.string.products_services_insurances_home_other_title
        }

    /**
     * isLastItem comes from handleInsuranceSection and marks the end of a type run.
     */
    private fun generateProductsServicesMenuItemSection(action: Action, pageTitle: ProductsServicesString, isLastItem: Boolean): ProductsServicesMenuItemSection {
        return ProductsServicesMenuItemSection(
            pageTitle = pageTitle,
            title = action.rel,
            isLastItem = isLastItem,
            link = action.urlAction,
            cybermetryCode = "acq - assurances - ${action.identifiant.lowercase()}"
        )
    }

    private fun generateProductsServicesAlertSection(pageTitle: ProductsServicesString, title: ProductsServicesString): ProductsServicesAlertSection {
        return ProductsServicesAlertSection(
            pageTitle = pageTitle,
            title = title,
        )
    }

    /**
     * Implemented by the screen. AcquisitionHubAdapter calls it on each tile tap, after sending an
     * analytics event, with the tile's generated children, link and cybermetry code.
     */
    interface EventListener {
        val onAcquisitionHubTileClicked: (children: List<ProductsServicesSections>?, link: String?, cybermetryCode: String?) -> Unit
    }

    /**
     * Returns a snapshot. The hub's insurance entries reflect the list as it stood when
     * updateAcquisitionHub last ran, not any later updateInsuranceSections call.
     */
    fun getAcquisitionContent() = acquisitionHub
}
