/*
 * Callback asking the host to move to a caisse, which may be null.
 */
package com.gardebex.mobile.locator.presentation.listener

import com.gardebex.mobile.locator.presentation.model.CaissePresentation

interface CaisseDetailListener {
    fun moveTo(caisse: CaissePresentation?)
}
