/*
 * Builds a LifeInsuranceView, returning the LifeInsuranceAccessibilityView subtype when the
 * accessibility flag is set; the flag defaults to false, so setAccessibilityActive must be called
 * before build.
 */
package com.gardebex.mobile.ui.sommaire.builder

import android.content.Context
import com.gardebex.mobile.ui.sommaire.accessibility.detention.LifeInsuranceAccessibilityView
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.LifeInsuranceView

class LifeInsuranceViewBuilder : AccessibilityViewBuilder<LifeInsuranceView>()
{
    override fun build(context: Context): LifeInsuranceView =
        if (accessibilityActive) {
            LifeInsuranceAccessibilityView(context)
        } else {
            LifeInsuranceView(context)
        }

}
