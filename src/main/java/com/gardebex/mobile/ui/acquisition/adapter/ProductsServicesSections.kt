/*
 * Models a tree of sections in which every node carries a page title, an id, optional child
 * sections, an optional link and an optional code, while each concrete kind adds its own title and
 * text fields. Titles that are ProductsServicesString hold either an Int or a literal String. The
 * root class and every nested type implement Serializable.
 */
package com.gardebex.mobile.ui.acquisition.adapter

import java.io.Serializable
import java.util.UUID

sealed class ProductsServicesSections : Serializable {
    abstract val pageTitle: ProductsServicesString
    /**
     * Every kind defaults id to UUID.randomUUID(), so two sections built from identical content
     * without an explicit id differ under equals and hashCode, whereas copy() keeps the id unless
     * one is passed.
     */
    abstract val id: UUID
    /**
     * Null and an empty list are distinct values here, and the nesting is recursive, so a child
     * may hold children of its own.
     */
    abstract val children: List<ProductsServicesSections>?
    abstract val cybermetryCode: String?
    abstract val link: String?

    data class ProductsServicesMenuSection(
        override val pageTitle: ProductsServicesString,
        val title: ProductsServicesString,
        val accessibilityOffScreenText: String,
        override val children: List<ProductsServicesSections>? = null,
        override val link: String? = null,
        override val cybermetryCode: String? = null,
        override val id: UUID = UUID.randomUUID()
    ) : ProductsServicesSections()

    /**
     * Differs from the menu section only by having no accessibilityOffScreenText.
     */
    data class ProductsServicesAlertSection(
        override val pageTitle: ProductsServicesString,
        val title: ProductsServicesString,
        override val children: List<ProductsServicesSections>? = null,
        override val link: String? = null,
        override val id: UUID = UUID.randomUUID(),
        override val cybermetryCode: String? = null,
    ) : ProductsServicesSections()

    /**
     * From this kind on, cybermetryCode is non-null and link has no default, so both must be
     * passed even when link is null.
     */
    data class ProductsServicesMenuItemSection(
        override val pageTitle: ProductsServicesString,
        val title: String?,
        val isLastItem: Boolean,
        override val children: List<ProductsServicesSections>? = null,
        override val link: String?,
        override val cybermetryCode: String,
        override val id: UUID = UUID.randomUUID()
    ) : ProductsServicesSections()

    /**
     * Like the two kinds after it, children has no default and must be passed explicitly.
     */
    data class ProductsServicesDetailSection(
        override val pageTitle: ProductsServicesString,
        val title: String,
        val description: String,
        val accessibilityOffScreenText: String,
        override val children: List<ProductsServicesSections>?,
        override val link: String?,
        override val cybermetryCode: String,
        override val id: UUID = UUID.randomUUID()
    ) : ProductsServicesSections()

    /**
     * Same fields as the detail section, plus iconName.
     */
    data class ProductsServicesDetailWithIconSection(
        override val pageTitle: ProductsServicesString,
        val title: String,
        val description: String,
        val iconName: String,
        val accessibilityOffScreenText: String,
        override val children: List<ProductsServicesSections>?,
        override val link: String?,
        override val cybermetryCode: String,
        override val id: UUID = UUID.randomUUID()
    ) : ProductsServicesSections()

    /**
     * Carries linkText alongside link.
     */
    data class ProductsServicesOtherSection(
        override val pageTitle: ProductsServicesString,
        val title: String,
        val linkText: String,
        val description: String,
        val accessibilityOffScreenText: String,
        override val children: List<ProductsServicesSections>?,
        override val link: String?,
        override val cybermetryCode: String,
        override val id: UUID = UUID.randomUUID()
    ) : ProductsServicesSections()

    /**
     * Lets a title be supplied as an Int or as a literal String; code reading it matches on the
     * subtype to pick the case.
     */
    sealed class ProductsServicesString : Serializable {
        data class Resource(val res: Int) : ProductsServicesString()
        data class Static(val value: String) : ProductsServicesString()
    }
}
