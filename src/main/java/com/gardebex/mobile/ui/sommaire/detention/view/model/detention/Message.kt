package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

/**
 * Représente un message à afficher dans l'entête.
 * @property message Message à afficher.
 * @property type Type de message.
 * @property numero Numéro relié au message.
 * @property id Identifiant du message.
 */
data class Message(
    val message: String,
    val type: TypeMessageEnum,
    val numero: String,
    val id: Int
) : Serializable
