/*
 * NSF notification describing a payment by folio, caisse and organisation name, amount, next
 * payment date, cutoff time, status and cheque number, all held as strings and compared field by
 * field.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification

import java.io.Serializable

class NotificationNsf(
    uuid: String,
    publishingDate: String,
    val noFolio: String,
    val nomCaisse: String,
    val nomOrganisation: String,
    val montantPaie: String,
    val dateProchainPaiement: String,
    val heureLimite: String,
    val statutPaie: String,
    val numchq: String
) : Notification(uuid, publishingDate), Serializable {
    /**
     * Requires the same class and all ten fields equal, starting with uuid and publishingDate, so
     * two alerts with the same uuid but a different statutPaie are distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NotificationNsf
        if (uuid != other.uuid) return false
        if (publishingDate != other.publishingDate) return false
        if (noFolio != other.noFolio) return false
        if (nomCaisse != other.nomCaisse) return false
        if (nomOrganisation != other.nomOrganisation) return false
        if (montantPaie != other.montantPaie) return false
        if (dateProchainPaiement != other.dateProchainPaiement) return false
        if (heureLimite != other.heureLimite) return false
        if (statutPaie != other.statutPaie) return false
        if (numchq != other.numchq) return false
        return true
    }

    /**
     * Starts from super.hashCode(), which is the uuid hash, then applies result = 31 * result +
     * field for the eight fields after publishingDate, which is left out of the hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + noFolio.hashCode()
        result = 31 * result + nomCaisse.hashCode()
        result = 31 * result + nomOrganisation.hashCode()
        result = 31 * result + montantPaie.hashCode()
        result = 31 * result + dateProchainPaiement.hashCode()
        result = 31 * result + heureLimite.hashCode()
        result = 31 * result + statutPaie.hashCode()
        result = 31 * result + numchq.hashCode()
        return result
    }
}
