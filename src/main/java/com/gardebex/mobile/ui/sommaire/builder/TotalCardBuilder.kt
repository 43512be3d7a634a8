/*
 * Builds a plain TotalCard; the inherited accessibility flag is never read, so it has no effect.
 */
package com.gardebex.mobile.ui.sommaire.builder

import android.content.Context
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.total.TotalCard

class TotalCardBuilder : AccessibilityViewBuilder<TotalCard>() {

    override fun build(context: Context) = TotalCard(context)

}
