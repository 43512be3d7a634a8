/*
 * Holds the data a summary screen needs as one immutable, Serializable value: menu and detention
 * data plus optional extras and flags.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model

import com.gardebex.mobile.data.model.sommaire.particulier.qualtrics.InformationTnr
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.model.AppelSecondaires
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Dividend
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Sondage
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaire
import java.io.Serializable

/**
 * Only menuSommaire, detentionSommaire and informationTnr have no defaults, so they must always be
 * given; the rest default to null or false. Java serialization needs every property type to be
 * serializable as well, or writing this object fails at runtime.
 */
data class DataSommaire(
    val menuSommaire: MenuSommaire,
    val detentionSommaire: DetentionSommaire,
    val appelSecondaires: AppelSecondaires? = null,
    val sondageSommaire: Sondage? = null,
    val dividendSommaire: Dividend? = null,
    val lifeInsuranceEligibitity: Boolean = false,
    val lifeInsuranceQuoteUrl: String? = null,
    val assuranceDAGEligibility: Boolean = false,
    val informationTnr: InformationTnr,
    val isCarteCreditDetailDisponible: Boolean = false,
    val isCarteCreditPrepayeeDetailDisponible: Boolean = false,
    val isCarteCreditNonMembreDetailDisponible: Boolean = false,
    val institutionResponsable: String? = null,
    val isMembre: Boolean = false,
    val isCarteCreditPrivativeDetailDisponible: Boolean = false
) : Serializable
