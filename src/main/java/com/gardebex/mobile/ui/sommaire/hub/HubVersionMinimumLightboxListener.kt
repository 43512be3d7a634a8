/*
 * Gives a DsdLightbox a listener whose callbacks take the screen index and return Unit, so
 * displaying, clicking, closing or dismissing changes no hub state.
 */
package com.gardebex.mobile.ui.sommaire.hub

import com.gardebex.dsd.lightbox.DsdLightbox

// No-op listener: none of the lightbox callbacks need handling.
class HubVersionMinimumLightboxListener : DsdLightbox.DsdLightboxListener {
    override fun onScreenDisplayed(screenIndex: Int) = Unit
    override fun onClickSecondaryButton(screenIndex: Int) = Unit
    override fun onClickCloseLightbox(screenIndex: Int) = Unit
    override fun onClickPrimaryButton(screenIndex: Int) = Unit
    override fun onDismiss() = Unit
}
