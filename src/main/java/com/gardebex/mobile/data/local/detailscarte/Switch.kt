/*
 * Serializable switch entry; built without arguments, its name is null and it is inactive.
 */
package com.gardebex.mobile.data.local.detailscarte

import java.io.Serializable

data class Switch(
        val nom: String? = null,
        val indicateurFonctionActive: Boolean = false
) : Serializable
