/*
 * Shows a card-details error screen with an alert holding a message, a type and an optional
 * tappable link, plus one button whose click is handed to a CloseActions callback. newInstance is
 * the entry point: it packs resource ids, the alert type and the link into the arguments bundle,
 * and sets the callback, the CloseActionEnum and the custom message as fields. onCreate reads the
 * title. onViewCreated reads the text, type, link and button label, then calls setListeners, which
 * wires the button and the link from those values.
 */
package com.gardebex.mobile.ui.detailscarte.errors

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentCardDetailsErrorBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setDisplayHomeAsUpEnabled
import com.gardebex.mobile.util.tryOrNull
import java.io.Serializable

class CardDetailsErrorFragment : SMDBaseFragment(),
    CardDetailsError {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentCardDetailsErrorBinding? = null
    private val binding get() = _binding!!
    override var closeActionEnum: CloseActionEnum? = null
    override var closeActions: CloseActions? = null
    /**
     * Filled in onViewCreated before setListeners reads it, and stays null when newInstance got no
     * link.
     */
    private var hyperTextLink: HyperTextLink? = null
    /**
     * Passed unchanged to closeAction on the button click, and is empty unless newInstance was
     * given one.
     */
    private var customMessage = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCardDetailsErrorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        // The default title applies only when there is no arguments bundle at all.
        setTitle(arguments?.getInt(TITLE) ?: R.string.card_details_error_title)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let { activity -> activity.setDisplayHomeAsUpEnabled(false) }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // As with the title, the default message is used only when arguments is null.
        binding.cardDetailsErrorFragmentAlert.text =
            resources.getString(arguments?.getInt(TEXT) ?: R.string.card_details_technical_error)

        // The typed getSerializable overload only exists from API 33 on
        arguments?.let { arguments ->
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(TYPE, DsdAlert.Type::class.java)
            } else {
                // A stored value of another type becomes null through as?, so the alert keeps the
                // type set by its layout.
                arguments.getSerializable(TYPE) as? DsdAlert.Type
            }
            type?.let { binding.cardDetailsErrorFragmentAlert.type = it }
        }

        arguments?.let { arguments ->
            val link = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(HYPERTEXT_LINK, HyperTextLink::class.java)
            } else {
                arguments.getSerializable(HYPERTEXT_LINK) as? HyperTextLink
            }
            // Without a link, hyperTextLink stays null and setListeners adds nothing to the alert.
            link?.let { hyperTextLink = it }
        }

        binding.cardDetailsErrorFragmentBack.text =
            resources.getString(arguments?.getInt(BUTTON_TITLE) ?: R.string.card_detail_close)
        // Must come after the link lookup above, because setListeners reads hyperTextLink.
        setListeners()
    }

    private fun setListeners() {
        binding.cardDetailsErrorFragmentBack.setOnClickListener {
            // Both values come from newInstance, and if closeActions is null the click does
            // nothing.
            closeActions?.closeAction(closeActionEnum, customMessage)
        }
        // The link text is shown inside the alert, and a tap runs the link's action through
        // tryOrNull.
        hyperTextLink?.let { hyperTextLink ->
            binding.cardDetailsErrorFragmentAlert.setHyperTextLink(
                hyperTextLink.text
            ) { tryOrNull { hyperTextLink.action() } }
        }
    }

    /**
     * With the defaults, the text is empty and the action does nothing.
     */
    data class HyperTextLink(val text: String = "", val action: () -> Unit = {}) :
        Serializable

    companion object {
        private const val CLOSE_ACTION_INDEX = "CLOSE_ACTION_INDEX"
        private const val TYPE = "TYPE"

        private const val HYPERTEXT_LINK = "HYPERTEXT_LINK"
        private const val TITLE = "TITLE"
        private const val TEXT = "TEXT"
        private const val BUTTON_TITLE = "BUTTON_TITLE"

        val TAG: String = CardDetailsErrorFragment::class.java.simpleName
        private val MENU = R.menu.menu_close

        /**
         * Callers should use this factory, since only it sets closeActions and customMessage. Any
         * argument left out falls back to the standard error text, title, INACTIVE alert type and
         * close label.
         */
        fun newInstance(
            closeActionEnum: CloseActionEnum,
            closeActions: CloseActions,
            @StringRes errorMessage: Int = R.string.card_details_technical_error,
            @StringRes titleRes: Int = R.string.card_details_error_title,
            alertType: DsdAlert.Type = DsdAlert.Type.INACTIVE,
            hyperTextLink: HyperTextLink? = null,
            @StringRes buttonConfirmRes: Int = R.string.card_detail_close,
            customMessage: String = ""
        ) = CardDetailsErrorFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(CLOSE_ACTION_INDEX, closeActionEnum)
            bundle.putSerializable(TYPE, alertType)
            // May store null, which onViewCreated reads back as no link.
            bundle.putSerializable(HYPERTEXT_LINK, hyperTextLink)
            bundle.putInt(TITLE, titleRes)
            bundle.putInt(TEXT, errorMessage)
            bundle.putInt(BUTTON_TITLE, buttonConfirmRes)
            arguments = bundle
            this.closeActionEnum = closeActionEnum
            this.closeActions = closeActions
            this.customMessage = customMessage
        }
    }
}
