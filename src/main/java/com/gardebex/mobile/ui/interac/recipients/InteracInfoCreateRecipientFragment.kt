/*
 * Shows an informational page ahead of creating a recipient, whose single button hands control to
 * the host activity. On creation it sets the close menu and title, and once the view exists it
 * hides the up arrow and wires the button. The host is captured in onAttach only if it implements
 * Listener and is released in onDetach. A view analytic is recorded on every start.
 */
package com.gardebex.mobile.ui.interac.recipients

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracRecipientsIntermediatePageBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracInfoCreateRecipientFragment : SMDBaseFragment() {

    // - MARK: Properties
    private var _binding: InteracRecipientsIntermediatePageBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var listener: Listener? = null

    companion object {
        val TAG = InteracInfoCreateRecipientFragment::class.java.simpleName

        private val MENU: Int = R.menu.menu_close_virement_interac
        private val MENU_ID: Int = R.id.menu_close_virement_interac
        private val TITLE: Int = R.string.virement_interac_recipients_intermediate_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InteracRecipientsIntermediatePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupActionBar { it.setDisplayHomeAsUpEnabled(false) }
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so returning to this page from the background or back stack
        // records the view again.
        InteracAnalytic.CreateRecipient.isViewingInfoPageCreateRecipient()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Tints the close item's icon every time the menu is prepared.
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
    }

    override fun onAttach(context: Context) {
        // If the host does not implement Listener, listener stays null and the add button does
        // nothing.
        super.onAttach(context)
        (context as? Listener)?.let { listener = it }
    }

    override fun onDetach() {
        // Cleared before detaching so a late click cannot reach a host that is gone.
        listener = null
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    // - MARK: Private
    private fun setListeners() {
        with(binding) {
            recipientsIntermediatePageAddRecipientButton.setOnClickListener {
                // Safe call: with no listener the click is ignored.
                listener?.onClickAddRecipientButton()
            }
        }
    }

    // - MARK: Listener interface
    interface Listener {
        fun onClickAddRecipientButton()
    }
}
