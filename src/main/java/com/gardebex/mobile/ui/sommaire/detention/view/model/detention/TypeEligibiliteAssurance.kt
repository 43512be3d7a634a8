/*
 * Maps an eligibility code to an insurer, each with a display color and a string resource for an
 * app identifier.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import androidx.annotation.StringRes
import com.gardebex.mobile.R
import java.io.Serializable

enum class TypeEligibiliteAssurance(val color: String?, @StringRes val appPackage: Int) : Serializable {

    GARDEBEX("green", R.string.configuration_da_app_id_gardebex_assurances),
    LA_PERSONNELLE("blue", R.string.configuration_da_app_id_la_personnelle),
    UNKNOWN(null ,R.string.configuration_da_app_id_test);

    companion object {
        /**
         * Two codes lead to each known value; null or any other code gives UNKNOWN, whose color is
         * null.
         */
        fun getTypeEligibiliteAssurance(code: String?): TypeEligibiliteAssurance {
            return when(code) {
                "D", "GardebexGeneralInsurance" -> GARDEBEX
                "P", "ThePersonal" -> LA_PERSONNELLE
                else -> UNKNOWN
            }
        }
    }
}
