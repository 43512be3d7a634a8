/*
 * Exposes the virtual-documents subscription URL, read from MenuLogic once at creation.
 */
package com.gardebex.mobile.ui.statementsanddocuments

import androidx.lifecycle.ViewModel
import com.gardebex.mobile.domain.sommaire.MenuLogic

class StatementsAndDocumentsViewModel : ViewModel() {

    val url: String? = MenuLogic.virtualDocumentsSubscriptionUrl

}
