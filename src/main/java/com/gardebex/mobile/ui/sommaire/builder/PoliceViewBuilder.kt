/*
 * Builds a plain PoliceView; the inherited accessibility flag is never read, so it has no effect.
 */
package com.gardebex.mobile.ui.sommaire.builder

import android.content.Context
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.police.PoliceView

class PoliceViewBuilder : AccessibilityViewBuilder<PoliceView>() {

    override fun build(context: Context) = PoliceView(context)

}
