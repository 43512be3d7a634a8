/*
 * Builds a plain ProduitView; the inherited accessibility flag is never read, so it has no effect.
 */
package com.gardebex.mobile.ui.sommaire.builder

import android.content.Context
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit.ProduitView

class ProduitViewBuilder : AccessibilityViewBuilder<ProduitView>() {

    override fun build(context: Context) = ProduitView(context)
}
