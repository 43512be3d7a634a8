/*
 * A screen whose button finishes the host activity, with a close menu item tinted in a
 * confirmation colour. Its layout is inflated through the base class's view-binding hook.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentInteracAutodepositNoEligibleAccountErrorBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracAutoDepositNoEligibleAccountErrorFragment :
    SMDBaseDataBindingFragment<FragmentInteracAutodepositNoEligibleAccountErrorBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The menu resource is set before super.onCreate, so it is already in place when the base
        // class's onCreate runs.
        setOptionsMenu(R.menu.menu_close_virement_interac)
        super.onCreate(savedInstanceState)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The close item's icon is tinted again each time the menu is prepared.
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself.
     */
    override fun onInflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentInteracAutodepositNoEligibleAccountErrorBinding =
        FragmentInteracAutodepositNoEligibleAccountErrorBinding.inflate(
            inflater,
            container,
            false
        )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // This ends the whole activity rather than popping this fragment. If the fragment is
            // already detached, activity is null and the click does nothing.
            activity?.finish()
        }
    }

}
