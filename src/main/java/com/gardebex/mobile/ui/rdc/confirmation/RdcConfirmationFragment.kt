/*
 * Shows the result screen for a successful deposit and handles the message the same way the error
 * screen does. The text is read from saved state or the creation arguments, shown in onViewCreated
 * and saved again in onSaveInstanceState. The icon is set to its success state on each resume. The
 * buttons and the close menu item go to the host listener, and an app store prompt is scheduled
 * after the view is created.
 */
package com.gardebex.mobile.ui.rdc.confirmation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.RdcConfirmationBinding
import com.gardebex.mobile.domain.aso.AppStoreOptimizationLogic
import com.gardebex.mobile.ui.SMDBaseFragment

class RdcConfirmationFragment : SMDBaseFragment() {

    /**
     * Must stay equal to the string that newInstance writes into the arguments.
     */
    private  val KEY_CONFIRMATION_MESSAGE = "key_confirmation_message"

    private val MENU = R.menu.menu_rdc_confirmation
    private var mListener: RdcConfirmationFragmentListener? = null
    private var mMessageConfirmation: String? = null
    private var _binding: RdcConfirmationBinding? = null

    companion object {
        val TAG: String = RdcConfirmationFragment::class.java.simpleName
        fun newInstance(messageConfirmation : String): RdcConfirmationFragment {
            return RdcConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString("key_confirmation_message", messageConfirmation)
                }
            }
        }
    }

    private fun getBinding() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host does not implement RdcConfirmationFragmentListener.
        mListener = context as RdcConfirmationFragmentListener?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RdcConfirmationBinding.inflate(inflater, container, false)
        mMessageConfirmation =
            when{
                // Saved state is checked before the arguments, so a recreated fragment keeps its
                // message.
                savedInstanceState != null ->  savedInstanceState.getString(KEY_CONFIRMATION_MESSAGE)
                arguments != null -> arguments?.getString(KEY_CONFIRMATION_MESSAGE)
                else -> null
            }
        setTitle(R.string.rdc_succes_titre)
        setOptionsMenu(MENU)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().rdcMessageConfirmation.text = mMessageConfirmation

        getBinding().rdcConfirmationRetourSommaire.setOnClickListener {
            mListener?.rdcConfirmationRetourClicked()
        }

        getBinding().rdcConfirmationOther.setOnClickListener {
            // Only this success screen offers to start another deposit.
            mListener?.makeOtherDeposit()
        }

        // Offer the app store prompt, if allowed, after a short delay
        context?.let {
            // Posted on the main looper with a 2000 ms delay, and each view creation schedules it
            // again with the context taken at posting time.
            Handler(Looper.getMainLooper()).postDelayed({
                AppStoreOptimizationLogic.presentASOAtChequeDepositIfAllowed(it)
            }, 2000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding, so getBinding throws from here until the next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume.
        getBinding().rdcConfirmationIconCustomprogressbar.toSuccesState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_rdc_confirmation_close -> {
                mListener?.finishConfirmation()
                // Consumes the close item, and any other item falls through to the default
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
        outState.putString(KEY_CONFIRMATION_MESSAGE, mMessageConfirmation)
    }
}
