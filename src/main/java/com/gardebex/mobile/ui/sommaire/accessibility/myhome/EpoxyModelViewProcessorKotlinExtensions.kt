/*
 * Extension functions on Epoxy's ModelCollector give each accessibility card model a builder-style
 * call inside a model-building block. Each one creates the matching generated model_ instance and
 * applies the caller's initializer to it. It then adds the model to the collector, so models
 * appear in the order these functions are called.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome

import com.airbnb.epoxy.ModelCollector

/**
 * Inline, so the initializer lambda is inlined at the call site and no function object is
 * allocated per card.
 */
inline fun ModelCollector.myHomeParcoursHabitationCardAccessibility(modelInitializer: MyHomeParcoursHabitationCardAccessibilityModelBuilder.() -> Unit) {
    // apply runs the initializer on the new model before add, so every attribute set in the lambda
    // is in place when the model is collected.
    add(MyHomeParcoursHabitationCardAccessibilityModel_().apply(modelInitializer))
}
inline fun ModelCollector.myHomeLoanSectionCardAccessibility(modelInitializer: MyHomeLoanSectionCardAccessibilityModelBuilder.() -> Unit) {
    add(MyHomeLoanSectionCardAccessibilityModel_().apply(modelInitializer))
}
inline fun ModelCollector.myHomeInsuranceCardAccessibility(modelInitializer: MyHomeInsuranceCardAccessibilityModelBuilder.() -> Unit) {
    add(MyHomeInsuranceCardAccessibilityModel_().apply(modelInitializer))
}
inline fun ModelCollector.myHomeSavingsCardAccessibility(modelInitializer: MyHomeSavingsCardAccessibilityModelBuilder.() -> Unit) {
    add(MyHomeSavingsCardAccessibilityModel_().apply(modelInitializer))
}
inline fun ModelCollector.myHomeNoInsuranceCardAccessibility(modelInitializer: MyHomeNoInsuranceCardAccessibilityModelBuilder.() -> Unit) {
    add(MyHomeNoInsuranceCardAccessibilityModel_().apply(modelInitializer))
}
