package com.gardebex.mobile.ui.detailscarte.payment

/**
 * Interface de CallBack du listenerInformation
 */
interface CallBackListenerTipsInformations {
    /**
     * The whole PaymentStateColors value is passed, so the receiver chooses the colors itself.
     */
    fun onCallBackTipsInformationsApplyColor(state: PaymentStateColors)
}
