/*
 * Bundles an InfoCaisse and a HeuresOuverture, either of which may be null, into one Serializable
 * object.
 */
package com.gardebex.mobile.locator.presentation.model

import com.gardebex.mobile.locator.data.model.HeuresOuverture
import com.gardebex.mobile.locator.data.model.InfoCaisse

import java.io.Serializable

class CaisseDetailPresentation(
    var informations: InfoCaisse?,
    var horaires: HeuresOuverture?
) : Serializable
