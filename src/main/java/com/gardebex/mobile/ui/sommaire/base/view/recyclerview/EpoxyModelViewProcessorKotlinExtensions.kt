/*
 * Supplies builder-style helpers for Epoxy model collectors. Each one creates a fresh generated
 * model, applies the caller's initializer to it, then adds it to the collector.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import com.airbnb.epoxy.ModelCollector

/**
 * Because the function is inline, the initializer lambda is inlined at the call site and no extra
 * function object is allocated for it.
 */
inline fun ModelCollector.base1OptionItem(modelInitializer: Base1OptionItemModelBuilder.() -> Unit) {
    add(Base1OptionItemModel_().also(modelInitializer))
}

inline fun ModelCollector.baseAdvantageCard(modelInitializer: BaseAdvantageCardModelBuilder.() -> Unit) {
    add(BaseAdvantageCardModel_().also(modelInitializer))
}

inline fun ModelCollector.baseCenteredAdvantageCard(modelInitializer: BaseCenteredAdvantageCardModelBuilder.() -> Unit) {
    add(BaseCenteredAdvantageCardModel_().also(modelInitializer))
}

inline fun ModelCollector.baseItemCard(modelInitializer: BaseItemCardModelBuilder.() -> Unit) {
    add(BaseItemCardModel_().also(modelInitializer))
}
