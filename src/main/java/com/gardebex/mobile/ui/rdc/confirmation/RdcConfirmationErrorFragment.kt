/*
 * Shows the result screen for a failed deposit. The message comes from saved state or the creation
 * arguments and is shown once the view exists. The icon is switched to its error state on each
 * resume. The back button and the close menu item are passed to the host through the
 * RdcConfirmationFragmentListener captured in onAttach.
 */
package com.gardebex.mobile.ui.rdc.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.RdcConfirmationErrorBinding
import com.gardebex.mobile.ui.SMDBaseFragment

class RdcConfirmationErrorFragment : SMDBaseFragment() {

    /**
     * Must match the literal key that newInstance writes, or the message read in onCreateView
     * comes back null.
     */
    private val KEY_ERROR_MESSAGE = "key_confirmation_message"

    private val MENU = R.menu.menu_rdc_confirmation
    private var mListener: RdcConfirmationFragmentListener? = null
    private var message : String? = null
    private var _binding: RdcConfirmationErrorBinding? = null

    companion object {
        val TAG: String = RdcConfirmationErrorFragment::class.java.simpleName

        fun newInstance(messageConfirmation : String): RdcConfirmationErrorFragment {
            return RdcConfirmationErrorFragment().apply {
                arguments = Bundle().apply {
                    putString("key_confirmation_message", messageConfirmation)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so calling this outside that window
     * throws.
     */
    private fun getBinding() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener, because any other non-null type makes this
        // cast throw.
        mListener = context as RdcConfirmationFragmentListener?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RdcConfirmationErrorBinding.inflate(inflater, container, false)
        message =
         when{
            // Saved state is checked before the arguments so the message survives recreation, and
            // with neither the text stays null.
            savedInstanceState != null ->  savedInstanceState.getString(KEY_ERROR_MESSAGE)
            arguments != null -> arguments?.getString(KEY_ERROR_MESSAGE)
            else -> null
        }
        setTitle(R.string.rdc_erreur_titre)
        setOptionsMenu(MENU)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().rdcMessageConfirmationError.text = message

        getBinding().rdcConfirmationErrorRetourSommaire.setOnClickListener {
            mListener?.rdcConfirmationRetourClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the icon goes back to the error state each time the screen
        // returns.
        getBinding().rdcConfirmationErrorIconCustomprogressbar.toErrorState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_rdc_confirmation_close -> {
                mListener?.finishConfirmation()
                // Returning true consumes the close item, while any other item goes to the default
                // handling.
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This value is read back first in onCreateView when the fragment is recreated.
        outState.putString(KEY_ERROR_MESSAGE, message)
    }
}
