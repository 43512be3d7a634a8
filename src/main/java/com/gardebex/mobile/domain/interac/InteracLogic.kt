/*
 * Holds the enums for the Interac flow's call results and screen states. It also decides whether a
 * member uses the native Interac experience by looking up the VIRER_INTERAC item in the summary
 * menu.
 */
package com.gardebex.mobile.domain.interac

import com.gardebex.mobile.domain.navigation.ProtocolEnum
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem

object InteracLogic {
    enum class ResponseCall {
        SUCCESS, ERROR
    }

    enum class ScreenTransferValidationState {
        ON_VALIDATION, ON_CONFIRMATION
    }

    enum class ScreenReceptionValidationState {
        ON_SELECTION_ACCOUNT, ON_CONFIRMATION
    }

    /**
     * @return true if url for menu item [MenuTypeItemEnum.VIRER_INTERAC] is the [ProtocolEnum.PROTOCOL_INTERAC] URI.
     */
    fun memberIsMigratedToNativeExperience(menus: MenuSommaire): Boolean =
        memberIsMigratedToNativeExperience(menus.findMenuSommaireItemByType(MenuTypeItemEnum.VIRER_INTERAC))

    /**
     * A missing item or a null url gives false. True needs an exact string match with
     * PROTOCOL_INTERAC's uriString, so any other URL, such as a web address, gives false.
     */
    private fun memberIsMigratedToNativeExperience(menuSommaireItem: MenuSommaireItem?): Boolean =
        menuSommaireItem?.url?.let {
            it == ProtocolEnum.PROTOCOL_INTERAC.uriString
        } ?: false
}
