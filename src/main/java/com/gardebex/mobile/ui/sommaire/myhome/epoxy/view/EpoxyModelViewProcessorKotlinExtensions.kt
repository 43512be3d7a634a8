/*
 * Extension functions for building card lists in Epoxy's model-collecting style. Each one creates
 * a new card model, runs the caller's block on it through the matching builder interface, and adds
 * the configured model to the collector. The order of these calls inside a build block sets the
 * order of the cards.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.myHomeInsuranceCard(modelInitializer: MyHomeInsuranceCardModelBuilder.() -> Unit) {
  // `apply` runs the initializer before `add`, so the model already holds all the caller's
  // settings when the collector receives it.
  add(MyHomeInsuranceCardModel_().apply(modelInitializer))
}

fun ModelCollector.myHomeLoanSectionCard(modelInitializer: MyHomeLoanSectionCardModelBuilder.() -> Unit) {
  add(MyHomeLoanSectionCardModel_().apply(modelInitializer))
}

fun ModelCollector.myHomeNoInsuranceCard(modelInitializer: MyHomeNoInsuranceCardModelBuilder.() -> Unit) {
  add(MyHomeNoInsuranceCardModel_().apply(modelInitializer))
}

fun ModelCollector.myHomeSavingsCard(modelInitializer: MyHomeSavingsCardModelBuilder.() -> Unit) {
  add(MyHomeSavingsCardModel_().apply(modelInitializer))
}

fun ModelCollector.myHomeAlertCard(modelInitializer: MyHomeAlertCardModelBuilder.() -> Unit) {
  add(MyHomeAlertCardModel_().apply(modelInitializer))
}

fun ModelCollector.myHomeRhnStartedCard(modelInitializer: MyHomeRhnStartedCardModelBuilder.() -> Unit) {
  add(MyHomeRhnStartedCardModel_().apply(modelInitializer))
}

fun ModelCollector.myHomeRadarCard(modelInitializer: MyHomeRadarCardModelBuilder.() -> Unit) {
  add(MyHomeRadarCardModel_().apply(modelInitializer))
}

fun ModelCollector.myHomeParcoursHabitationCard(modelInitializer: MyHomeParcoursHabitationCardModelBuilder.() -> Unit) {
  add(MyHomeParcoursHabitationCardModel_().apply(modelInitializer))
}

fun ModelCollector.rhnCard(modelInitializer: RhnCardModelBuilder.() -> Unit) {
  add(RhnCardModel_().apply(modelInitializer))
}
