/*
 * A dialog that specialises the shared section action selector for the home section. It names the
 * screen after the current action's title and offers only sub-actions typed HABITATION.
 * newInstance stores the chosen action in the arguments under "param_actions".
 */
package com.gardebex.mobile.ui.sommaire.myhome

import android.os.Bundle

import com.gardebex.mobile.ui.sommaire.detention.SectionActionSelectorDialogFragment
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum

class MyHomeSectionActionSelectorDialogFragment : SectionActionSelectorDialogFragment() {
    override val screenName: String get() {
        // When mAction is null, String.format renders the %s as "null", giving "Mon toit - null".
        return String.format("Mon toit - %s", mAction?.title)
    }

    override fun getSubActions(action: Action): List<Action> {
        // This returns a new filtered list, so an action with no HABITATION sub-actions yields an
        // empty list rather than null.
        return action.subActions.filter { it.typeAssurance == TypeAssuranceEnum.HABITATION }
    }

    companion object {

        fun newInstance(action: Action): MyHomeSectionActionSelectorDialogFragment {
            return MyHomeSectionActionSelectorDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param_actions", action)
                }
            }
        }
    }
}
