/*
 * Lets Epoxy model-building code add an advantage card by configuring a new
 * BaseAdvantageCardAccessibilityModel_ in a lambda.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.recyclerview

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.baseAdvantageCardAccessibility(modelInitializer: BaseAdvantageCardAccessibilityModelBuilder.() -> Unit) {
    add(BaseAdvantageCardAccessibilityModel_().apply { modelInitializer() })
}
