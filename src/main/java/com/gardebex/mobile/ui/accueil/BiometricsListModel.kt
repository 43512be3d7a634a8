/*
 * Holds the data shown on one account card of the list.
 */
package com.gardebex.mobile.ui.accueil

data class BiometricsListModel(
    val userId: String,
    val descriptionCompte: String,
    val numCompte: String,
    val icone: String
)
