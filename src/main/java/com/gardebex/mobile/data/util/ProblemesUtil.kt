package com.gardebex.mobile.data.util

import android.content.Context
import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.oel.Probleme
import com.gardebex.mobile.data.model.oel.Problemes

/**
 * Messages of the errors (Problemes) the OEL services return.
 */
object ProblemesUtil {

    /**
     * The messages of the details, one per line; details without a message are left out.
     */
    @JvmStatic
    fun getProblemesMessage(details: List<Probleme>?): String =
        details.orEmpty().mapNotNull { it.message }.joinToString("\n")

    /**
     * A single critical problem with the generic technical error message, for an error the
     * service did not describe.
     */
    @JvmStatic
    fun getProblemeInconnus(context: Context): Problemes {
        val message = context.getString(R.string.erreur_message_probleme_technique)
        return Problemes().apply {
            description = message
            details = listOf(Probleme(null, Probleme.TypeMessage.CRITIQUE, null, message, null))
        }
    }
}
