/*
 * Epoxy builder helpers. Each one creates its model, applies the caller's block to it, and only
 * then adds it to the collector.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.dsdAlertMessage(modelInitializer: DsdAlertMessageModelBuilder.() -> Unit) {
    add(DsdAlertMessageModel_().apply(modelInitializer))
}

inline fun ModelCollector.messageCard(modelInitializer: MessageCardModelBuilder.() -> Unit) {
    add(MessageCardModel_().apply(modelInitializer))
}
