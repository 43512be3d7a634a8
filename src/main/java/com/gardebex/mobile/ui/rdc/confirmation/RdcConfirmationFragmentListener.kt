/*
 * The host implements these callbacks, which the confirmation fragments' buttons and close menu
 * item invoke.
 */
package com.gardebex.mobile.ui.rdc.confirmation

interface RdcConfirmationFragmentListener {
    fun rdcConfirmationRetourClicked()
    fun finishConfirmation()
    fun makeOtherDeposit()
}
