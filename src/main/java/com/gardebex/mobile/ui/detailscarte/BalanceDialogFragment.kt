/*
 * Shows a borderless dialog at the top of the screen that holds only a BalanceEditText and reports
 * a balance to its Listener when it closes. The dialog window is set up in onCreateDialog,
 * onResume loads the current balance into the field and starts editing, and the field's callbacks
 * end the dialog. Both updateBalanceAmountState and onKeyBoardClosed lead to onDismiss, which
 * passes whatever balance is stored at that moment to the listener.
 */
package com.gardebex.mobile.ui.detailscarte

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.views.BalanceEditText
import java.math.BigDecimal

class BalanceDialogFragment(private val mBalanceDialogListener: Listener? = null) : DialogFragment(), BalanceEditText.Listener {
    companion object {
        val TAG: String = BalanceDialogFragment::class.java.simpleName
        const val ARG_TOP_POS = "ARG_TOP_POS"
    }

    /**
     * Stays null until onCreateDialog builds it, so the calls in onResume use safe calls.
     */
    private var balanceEditText: BalanceEditText? = null
    /**
     * Value loaded into the field on each resume and reported on dismiss; it changes only through
     * updateBalanceAmountState.
     */
    var balance: BigDecimal = BigDecimal.ZERO

    interface Listener {
        fun onBalanceDialogClosed(balance: BigDecimal?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the fragment manager, the dialog has no listener to report to: it closes.
        if (mBalanceDialogListener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  Dialog(requireContext())
        balanceEditText = BalanceEditText(requireContext()).also {
            it.setTextSize(40.0f)
            it.setBackgroundResource(R.drawable.white_rounded_background)
            it.setListener(this)

        }
        dialog.window?.apply {
            // Android requires requestFeature before any content is set, so this block must run
            // before setContentView.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
        balanceEditText?.let(dialog::setContentView)

        // Keep the keyboard open and place the dialog at the requested vertical offset
        dialog.window?.apply {
            attributes = attributes.apply {
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                // With no arguments y keeps its default, and with arguments but no ARG_TOP_POS key
                // getInt gives 0.
                arguments?.getInt(ARG_TOP_POS)?.also { topMargin ->
                     y = topMargin
                }
            }
        }




        return dialog
    }

    override fun onResume() {
        super.onResume()
        balanceEditText?.setBalance(balance)
        // Fires the layout's click listener, so the field's own click handling runs without a tap.
        balanceEditText?.binding?.editBalanceLayout?.callOnClick()

    }


    override fun updateBalanceAmountState(balance: BigDecimal) {
        // Stored before dismiss so that onDismiss reports the new amount rather than the old one.
        this.balance = balance
        dismiss()

    }

    override fun onBalanceErrorClear(balance: BigDecimal) {

    }

    override fun onKeyBoardClosed() {
        // Closing the keyboard ends the dialog without a new amount, so the listener gets the
        // balance last stored.
        dismiss()

    }

    override fun onDismiss(dialog: DialogInterface) {

        // The listener runs before the base class tears the dialog down.
        mBalanceDialogListener?.onBalanceDialogClosed(balance)
        super.onDismiss(dialog)
    }

}
