/*
 * Kotlin DSL helpers for Epoxy: each one creates the generated model of one card view, runs the
 * caller's builder block on it, then adds it to the collector.
 */
package com.gardebex.mobile.ui.views.card

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.confirmationCard(modelInitializer: ConfirmationCardModelBuilder.() -> Unit) {
	add(ConfirmationCardModel_().apply { modelInitializer() })
}

fun ModelCollector.errorCard(modelInitializer: ErrorCardModelBuilder.() -> Unit) {
	add(ErrorCardModel_().apply { modelInitializer() })
}

fun ModelCollector.iconCard(modelInitializer: IconCardModelBuilder.() -> Unit) {
	add(IconCardModel_().apply { modelInitializer() })
}

fun ModelCollector.infoCard(modelInitializer: InfoCardModelBuilder.() -> Unit) {
	add(InfoCardModel_().apply { modelInitializer() })
}
