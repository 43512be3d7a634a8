/*
 * Specializes the shared section action selector dialog for the vehicle section: it offers only
 * sub-actions whose insurance type is AUTO, and it builds the screen name from the selected
 * action's title.
 */
package com.gardebex.mobile.ui.sommaire.vehicule

import android.os.Bundle

import com.gardebex.mobile.ui.sommaire.detention.SectionActionSelectorDialogFragment
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum

class VehicleSectionActionSelectorDialogFragment : SectionActionSelectorDialogFragment() {

    override fun getSubActions(action: Action): List<Action> {
        val subActions = action.subActions
        // Sub-actions with any other insurance type are dropped, so if none match, the dialog
        // receives an empty list.
        val autoSubActions = subActions.filter { it.typeAssurance == TypeAssuranceEnum.AUTO }
        return autoSubActions
    }

    override val screenName: String get() {
        // mAction is nullable, and String.format prints a null argument as the text null, giving
        // "Mes vehicules - null".
        return String.format("Mes vehicules - %s", mAction?.title)
    }

    companion object {
        fun newInstance(action: Action): VehicleSectionActionSelectorDialogFragment {
            return VehicleSectionActionSelectorDialogFragment().apply {
                arguments = Bundle().apply {
                    // The Action is stored as a Serializable in the arguments bundle so it
                    // survives fragment recreation.
                    putSerializable("param_actions", action)
                }
            }
        }
    }
}
