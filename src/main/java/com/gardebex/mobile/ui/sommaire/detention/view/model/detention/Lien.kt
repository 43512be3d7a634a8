/*
 * Holds a link target with its relation name, compared by value.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

data class Lien(val href: String, val rel: String) : Serializable
