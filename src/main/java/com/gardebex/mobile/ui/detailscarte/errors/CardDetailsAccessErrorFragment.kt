/*
 * Shows a card-details error screen. Alert text, alert style and button label come from the Bundle
 * built by newInstance, while the title and masked card number come from cardSummary on the
 * activity-scoped CardDetailsViewModel. Tapping the back button hands the stored closeActionEnum
 * to closeActions, both of which are plain fields assigned by newInstance.
 */
package com.gardebex.mobile.ui.detailscarte.errors

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider

import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentCardDetailsAccessDetenteurAdditionnelBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.util.extensions.setDisplayHomeAsUpEnabled

class CardDetailsAccessErrorFragment : SMDBaseFragment(), CardDetailsError {

    override var closeActionEnum: CloseActionEnum? = null

    override var closeActions: CloseActions? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * read outside that window.
     */
    private var _binding: FragmentCardDetailsAccessDetenteurAdditionnelBinding? = null
    private val binding get() = _binding!!

    // Shared with the hosting activity
    private val mViewModel: CardDetailsViewModel by lazy {
        // Built on first use in onViewCreated, while the fragment is attached, so requireActivity
        // has an activity to return.
        ViewModelProvider(requireActivity())[CardDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardDetailsAccessDetenteurAdditionnelBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view.
        _binding = null
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setDisplayHomeAsUpEnabled(false)

        // The default passed to getInt covers a missing TEXT key and the elvis covers a null
        // Bundle, so both fall back to card_details_access_error.
        binding.cardDetailsAccessFragmentAlert.text =
            resources.getString(
                arguments?.getInt(TEXT, R.string.card_details_access_error)
                    ?: R.string.card_details_access_error
            )
        val arguments = arguments

        arguments?.let {
            // The typed getSerializable overload is only available from API 33
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    TYPE,
                    DsdAlert.Type::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(TYPE) as? DsdAlert.Type
            }
            // A null type leaves the alert's type unchanged.
            type?.let { binding.cardDetailsAccessFragmentAlert.type = it }
        }

        // Unlike TEXT, getInt gets no default here, so only a null arguments Bundle reaches the
        // card_details_error_back fallback.
        binding.cardDetailsAccessErrorFragmentBack.text =
            resources.getString(arguments?.getInt(BUTTON_TITLE) ?: R.string.card_details_error_back)
        // With cardSummary null, both views get null text and show nothing.
        binding.cardDetailsAccessTitle.text = mViewModel.cardSummary?.longDescription
        binding.cardDetailsAccessCardNumber.text = mViewModel.cardSummary?.maskedCardNumber

        setListeners()
    }

    private fun setListeners() {
        binding.cardDetailsAccessErrorFragmentBack.setOnClickListener {
            // If either field is unset, the click does nothing.
            closeActions?.closeAction(closeActionEnum)
        }
    }

    companion object {

        private const val TITLE = "TITLE"
        val TAG: String = CardDetailsAccessErrorFragment::class.java.simpleName
        private const val CLOSE_ACTION_INDEX = "CLOSE_ACTION_INDEX"
        private const val TEXT = "TEXT"
        private const val TYPE = "TYPE"
        private const val BUTTON_TITLE = "BUTTON_TITLE"
        private const val CODE_RELATION = "CODE_RELATION"

        private val MENU: Int = R.menu.menu_close


        /**
         * Resource ids travel as ints and are turned into strings in onViewCreated; the enum and
         * callback are also set directly on the instance for the click listener.
         */
        fun newInstance(
            closeActionEnum: CloseActionEnum,
            closeActions: CloseActions,
            @StringRes text: Int = R.string.card_details_access_error,
            @StringRes title: Int = R.string.card_details_error_title,
            type: DsdAlert.Type = DsdAlert.Type.INFORMATION,
            @StringRes closeButtonTitle: Int = R.string.card_details_error_back,
            codeRelation: String = ""
        ): CardDetailsAccessErrorFragment {
            val cardDetailsAccessErrorFragment = CardDetailsAccessErrorFragment()
            val args = Bundle()
            args.putSerializable(CLOSE_ACTION_INDEX, closeActionEnum)
            args.putSerializable(TYPE, type)
            args.putInt(TITLE, title)
            args.putInt(TEXT, text)
            args.putInt(BUTTON_TITLE, closeButtonTitle)
            args.putString(CODE_RELATION, codeRelation)
            cardDetailsAccessErrorFragment.arguments = args

            cardDetailsAccessErrorFragment.closeActionEnum = closeActionEnum
            cardDetailsAccessErrorFragment.closeActions = closeActions

            return cardDetailsAccessErrorFragment
        }
    }

}
