/*
 * Lets Epoxy model-building code add a DividendCardModel_ configured by the given builder lambda.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.dividend

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.dividendCard(modelInitializer: DividendCardModelBuilder.() -> Unit) {
    add(DividendCardModel_().apply(modelInitializer))
}
