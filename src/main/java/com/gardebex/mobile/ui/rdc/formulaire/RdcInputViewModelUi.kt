package com.gardebex.mobile.ui.rdc.formulaire

import androidx.lifecycle.ViewModel
import java.io.Serializable

/**
 * @property compteNonSelectionne [Boolean] error compte
 * @property montantNonRenseigne [Boolean] error montant
 * @property montantTropImportant [Boolean] error montant
 * @property photoRectoNonRenseignee [Boolean] error photoRec
 * @property photoVersoNonRenseignee [Boolean] error photoVers
 */
class RdcInputViewModelUi : ViewModel(), Serializable {

    /**
     * Every error flag starts false, meaning no error is shown for that field until one is set.
     */
    var compteNonSelectionne = false
    var montantNonRenseigne = false
    var montantTropImportant = false
    var photoRectoNonRenseignee = false
    var photoVersoNonRenseignee = false


}
