/*
 * Holds one location record as a Serializable ClusterItem, so the maps clustering library can
 * place it by latitude and longitude. The type string is parsed into a TypeCaisseEnum on every
 * call, and that enum drives both the type label and the est* category tests. distanceFrom
 * measures the distance in kilometres from a given point using Android Location. adresseComplete
 * joins the address fields and spaces the postal code.
 */
package com.gardebex.mobile.locator.presentation.model

import android.content.Context
import android.location.Location

import com.gardebex.mobile.locator.presentation.model.TypeCaisseEnum.*
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import java.io.Serializable

class CaissePresentation(
    var id: String,
    var institution: String,
    var transit: String,
    var nom: String,
    var nom_caisse: String,
    var adresse: String,
    var code_postal: String,
    var ville: String,
    var province: String,
    var telephone: String,
    var type: String,
    var longitude: Double,
    var latitude: Double,
    var ouvert_samedi: Boolean,
    var favori: Boolean,
    var informationsRecherche: String
) : Serializable, ClusterItem {

    companion object {
        /**
         * Placeholder instance with empty strings, zero coordinates and both flags false.
         */
        val EMPTY = CaissePresentation(
            "", "", "", "", "", "", "", "", "", "", "", 0.0, 0.0, false, false, ""
        )
    }

    /**
     * type must hold decimal integer text, since toInt throws NumberFormatException otherwise; a
     * number that matches no entry, such as "99", maps to DEFAULT.
     */
    fun typeCaisse(): TypeCaisseEnum {
        return TypeCaisseEnum.getTypeCaisse(type.toInt())
    }

    fun typeName(context: Context): String {
        return context.resources.getString(typeCaisse().libelle)
    }

    /**
     * getText keeps any styling in the string resource, while typeName returns a plain String.
     */
    fun typeNameHtml(context: Context): CharSequence {
        return context.resources.getText(typeCaisse().libelle)
    }

    fun estCaisse(): Boolean {
        return typeCaisse() == TypeCaisseEnum.CAISSE_SIEGE_SOCIAL || typeCaisse() == CAISSE_POINT_DE_SERVICE
    }

    /**
     * True for the three Gardebex guichet types and for ACCULINK_GUICHET.
     */
    fun estGuichet(): Boolean {
        return estGuichetGardebex() || estGuichetAcculink()
    }

    fun estGuichetGardebex(): Boolean {
        return typeCaisse() == CAISSE_GUICHET || typeCaisse() == CAISSE_DE_GROUPE_GUICHET ||
                typeCaisse() == MULTITRANSIT_GUICHET
    }

    fun estGuichetAcculink(): Boolean {
        return typeCaisse() == ACCULINK_GUICHET
    }

    fun estEntreprise(): Boolean {
        return typeCaisse() == CFE_POINT_DE_SERVICE || typeCaisse() == CFE_SIEGE_SOCIAL
    }

    fun estOuvertSamedi(): Boolean {
        return ouvert_samedi
    }

    /**
     * Only type 9, MULTITRANSIT_POINT_DE_SERVICE, counts here; the other MULTITRANSIT types do
     * not.
     */
    fun estEspace360d(): Boolean {
        return typeCaisse() == MULTITRANSIT_POINT_DE_SERVICE
    }

    override fun getPosition(): LatLng {
        return position()
    }

    /**
     * Title, snippet and z-index are all left null for the clustering library.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    override fun getZIndex(): Float? {
        return null
    }


    private fun position(): LatLng {
        return if (latitude == 0.0 && longitude == 0.0) {
            LatLng(0.0, 0.0)
        } else LatLng(
            latitude,
            longitude
        )
    }

    fun distanceFrom(position: LatLng): Double {
        return distanceFrom(position.latitude, position.longitude)
    }

    fun adresseComplete(): String {
        return "$adresse, $ville, $province, ${formatterCodePostal()}"
    }

    /**
     * Location.distanceTo gives metres as a Float, and dividing by 1000 turns them into
     * kilometres, so 2500 m becomes 2.5.
     */
    fun distanceFrom(comparingLatitude: Double, comparingLongitude: Double): Double {
        val locationA = Location("")
        locationA.latitude = comparingLatitude
        locationA.longitude = comparingLongitude

        val locationB = Location("")
        locationB.latitude = this.latitude
        locationB.longitude = this.longitude

        return locationA.distanceTo(locationB).toDouble() / 1000
    }

    /**
     * A six-character code is split 3+3 with a space, so "ABC123" becomes "ABC 123"; a code of any
     * other length is returned unchanged.
     */
    private fun formatterCodePostal(): String {
        if (code_postal.length == 6) {
            return String.format(
                "%s %s",
                code_postal.subSequence(0, 3).toString(),
                code_postal.subSequence(3, 6).toString()
            )
        }
        return code_postal
    }

}
