/*
 * Names the policy kinds with their title strings; NONE carries 0 instead of a title resource.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import androidx.annotation.StringRes
import com.gardebex.mobile.R

enum class TypeAssuranceEnum(@StringRes val resIdTitre: Int) {
    AUTO(R.string.sommaire_adp_assurance_police_auto_title),
    HABITATION(R.string.sommaire_adp_assurance_police_habitation_title),
    NONE(0)
}
