/*
 * Carries the sheet's model and dismiss action to the layout and holds no other state.
 */
package com.gardebex.mobile.ui.detailscompte.fundstransfer

import androidx.lifecycle.ViewModel

class FundsTransferViewModel(
        val fundsTransferModel: FundsTransferModel,
        val onDismiss: () -> Unit
) : ViewModel()
