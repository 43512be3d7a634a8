/*
 * Pairs a survey's text with the URL used to open it.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

class Sondage(
    val texte: String,
    val urlAcces: String
) : Serializable
