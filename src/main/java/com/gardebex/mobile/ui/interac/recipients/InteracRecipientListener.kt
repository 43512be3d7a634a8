/*
 * Declares the two recipient click callbacks a host can implement.
 */
package com.gardebex.mobile.ui.interac.recipients

interface InteracRecipientListener {
    fun onClickAddRecipientButton()
    fun onClickRecipientInteracTransferButton()
}
