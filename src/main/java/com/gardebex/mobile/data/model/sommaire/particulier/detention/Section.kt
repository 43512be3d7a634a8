/*
 * Describes the common shape of a detention section read from JSON: links, messages, totals and a
 * drawer-open flag. Each subclass supplies its own product list and a fixed section type.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.detention

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.gardebex.mobile.data.model.sommaire.common.detention.Totaux
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Every parameter defaults to null, so subclasses can call Section() and Gson fills these
 * inherited fields by reflection.
 */
abstract class Section(

    @Expose
    var links: List<Link>? = null,

    @Expose
    val messages: List<Message>? = null,

    @Expose
    var totaux: List<Totaux>? = null,

    @Expose
    val tiroirOuvertParDefaut: Boolean? = null
) : Serializable {

    /**
     * Each subclass decides the source of this list: either one JSON key or a merge of two.
     */
    abstract val produits: List<Produit>?

    abstract val sectionType: TypeSectionEnum
}
