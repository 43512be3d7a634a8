/*
 * Extension functions that let an Epoxy model-building block declare each header as a single call.
 */
package com.gardebex.mobile.ui.sommaire.base.view

import com.airbnb.epoxy.ModelCollector

/**
 * Creates a fresh model, runs the caller's lambda on it, then adds it; crossinline lets the lambda
 * be inlined inside apply while forbidding a non-local return.
 */
inline fun ModelCollector.baseInformationHeader(
    crossinline modelInitializer: BaseInformationHeaderModelBuilder.() -> Unit
) {
    add(BaseInformationHeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.baseSectionHeader(
    crossinline modelInitializer: BaseSectionHeaderModelBuilder.() -> Unit
) {
    add(BaseSectionHeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.secondaryBaseSectionHeader(
    crossinline modelInitializer: SecondaryBaseSectionHeaderModelBuilder.() -> Unit
) {
    add(SecondaryBaseSectionHeaderModel_().apply { modelInitializer() })
}
