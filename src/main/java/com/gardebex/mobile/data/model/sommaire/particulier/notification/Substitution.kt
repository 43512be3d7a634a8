/*
 * Holds the substitution values nested in a notification as fifteen optional strings. Each is
 * private and readable only through its matching getter. Every value stays raw text and is not
 * parsed or checked here.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.notification

import com.google.gson.annotations.Expose
import java.io.Serializable

class Substitution(
    @Expose
    private val nofolio: String?,

    @Expose
    private val nomcaisse: String?,

    @Expose
    private val nomorga: String?,

    @Expose
    private val mntpaie: String?,

    @Expose
    private val dateprch: String?,

    @Expose
    private val hrelimite: String?,

    @Expose
    private val statutpaie: String?,

    @Expose
    private val numchq: String?,

    @Expose
    private val limite: String?,

    @Expose
    private val idNotification: String?,

    @Expose
    private val compte: String?,

    @Expose
    private val noCarte: String?,

    @Expose
    private val descCarteLn1: String?,

    @Expose
    private val dateDu: String?,

    @Expose
    private val mntMin: String?
) : Serializable {

    /**
     * Each getter returns the stored reference unchanged, so null means the key was absent or null
     * in the payload rather than an empty string.
     */
    fun getNofolio(): String? {
        return nofolio
    }

    fun getNomcaisse(): String? {
        return nomcaisse
    }

    fun getNomorga(): String? {
        return nomorga
    }

    fun getMntpaie(): String? {
        return mntpaie
    }

    fun getDateprch(): String? {
        return dateprch
    }

    fun getHrelimite(): String? {
        return hrelimite
    }

    fun getStatutpaie(): String? {
        return statutpaie
    }

    fun getNumchq(): String? {
        return numchq
    }

    fun getLimite(): String? {
        return limite
    }

    /**
     * This idNotification is kept separately from the uuid held by Notification, and nothing in
     * these two classes links the two values.
     */
    fun getIdNotification(): String? {
        return idNotification
    }

    fun getCompte(): String? {
        return compte
    }

    fun getNoCarte(): String? {
        return noCarte
    }

    fun getDescCarteLn1(): String? {
        return descCarteLn1
    }

    fun getDateDu(): String? {
        return dateDu
    }

    fun getMntMin(): String? {
        return mntMin
    }
}
