/*
 * Shows an error message in an alert and closes through the flow's CloseActions. The message goes
 * in through the arguments bundle that newInstance fills, so it survives recreation. The close
 * actions are kept only in a plain field, which is why onCreate falls back to the host activity.
 * The view binding lives from onCreateView to onDestroy, and both the close button and the back
 * press lead to toSummary.
 */
package com.gardebex.mobile.ui.interac.errors

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.InteracErrorRedirectBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar

/**
 * Shows the error message given in the arguments inside a DS alert and lets the user
 * close the error through the [CloseActions] of the flow.
 */
internal class InteracErrorFragment : SMDBaseFragment(), OnBackPressedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates gets its close actions back from its activity.
        closeActions = closeActions ?: activity as? CloseActions
        setContentView(LAYOUT)
        setOptionsMenu(MENU)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InteracErrorRedirectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            activity.setupActionBar {
                it.setDisplayHomeAsUpEnabled(false)
            }
        }
        // A missing arguments bundle or a missing message gives an empty alert text instead of a
        // failure.
        val errorMessageString : String = arguments?.getString(ERROR_MESSAGE_INDEX) ?: ""
        setListeners(errorMessageString)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * This must run after onCreateView, because binding throws a NullPointerException while
     * _binding is null. Only toSummary is called here, never closeAndDisconnect.
     */
    private fun setListeners(errorMessage: String) {
        with(binding) {
            val alertErrorText = SpannableString(errorMessage)

            // alert_text is looked up inside the alert view, so the alert's layout must contain a
            // TextView with that id.
            virementInteractErrorAlert.findViewById<TextView>(R.id.alert_text).apply {
                text = alertErrorText
            }
            // Without close actions, the activity is simply finished.
            virementInteractCloseActionButton.setOnClickListener {
                closeActions?.toSummary() ?: activity?.finish()
            }
        }
    }


    companion object {
        @LayoutRes
        private val LAYOUT = R.layout.interac_error_redirect

        @MenuRes
        private val MENU = R.menu.menu_close_virement_interac

        @IdRes
        private val MENU_ID = R.id.menu_close_virement_interac

        val TAG = InteracErrorFragment::class.java.simpleName

        /**
         * The key is built from the class's simple name, giving
         * "InteracErrorFragment.ERROR_MESSAGE_INDEX" in the bundle.
         */
        val ERROR_MESSAGE_INDEX = "${TAG}.ERROR_MESSAGE_INDEX"

        /**
         * The message is saved through the arguments. closeActions is only a field, so it is lost
         * when the system recreates the fragment.
         */
        fun newInstance(errorMessage: String, closeActions: CloseActions) : InteracErrorFragment = InteracErrorFragment().apply {
            arguments = Bundle().apply {
                putString(ERROR_MESSAGE_INDEX, errorMessage)
            }
            this.closeActions = closeActions
        }
    }

    private var _binding: InteracErrorRedirectBinding? = null

    /**
     * This is the non-null view of _binding. It is valid only between onCreateView and onDestroy
     * and throws outside that range.
     */
    private val binding: InteracErrorRedirectBinding get() = _binding!!

    var closeActions: CloseActions? = null

    /**
     * It returns true even when closeActions is null. In that case the back press does nothing
     * here.
     */
    override fun onBackPressed(): Boolean {
        closeActions?.toSummary()
        return true
    }
}
