/*
 * Callback through which a chosen caisse is handed to the host.
 */
package com.gardebex.mobile.locator.presentation.listener

import com.gardebex.mobile.locator.presentation.model.CaissePresentation

interface CaisseSelectionListener {
    fun onCaisseSelected(caisse: CaissePresentation)
}
