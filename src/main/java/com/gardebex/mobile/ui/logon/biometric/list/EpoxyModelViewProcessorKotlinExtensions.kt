/*
 * Builds a biometric configuration item model, runs the initializer on it, then adds it to the
 * collector.
 */
package com.gardebex.mobile.ui.logon.biometric.list

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.biometricConfigurationItemView(modelInitializer: BiometricConfigurationItemViewModelBuilder.() -> Unit) {
    val model = BiometricConfigurationItemViewModel_()
    model.modelInitializer()
    add(model)
}
