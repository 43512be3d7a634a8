/*
 * Builds a LifeInsuranceViewOld, returning the LifeInsuranceAccessibilityViewOld subtype when the
 * accessibility flag is set, otherwise the plain view; the flag defaults to false until
 * setAccessibilityActive is called.
 */
package com.gardebex.mobile.ui.sommaire.builder

import android.content.Context
import com.gardebex.mobile.ui.sommaire.accessibility.detention.LifeInsuranceAccessibilityViewOld
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.LifeInsuranceViewOld

@Suppress("unused")
class LifeInsuranceViewBuilderOld : AccessibilityViewBuilder<LifeInsuranceViewOld>()
{

    override fun build(context: Context): LifeInsuranceViewOld =
        if (accessibilityActive) {
            LifeInsuranceAccessibilityViewOld(context)
        } else {
            LifeInsuranceViewOld(context)
        }
}
