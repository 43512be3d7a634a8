/*
 * Context-menu event signalling initialized Interac information, carrying feature permissions that
 * may be null.
 */
package com.gardebex.mobile.ui.interac

import com.gardebex.mobile.data.local.interac.InteracFeaturePermissions

sealed class InteracContextMenuEvent {
    class InteracInformationInitialized(val featurePermissions: InteracFeaturePermissions?) : InteracContextMenuEvent()
}
