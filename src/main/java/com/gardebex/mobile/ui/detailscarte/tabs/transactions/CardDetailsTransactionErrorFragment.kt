package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionErrorBinding
import com.gardebex.mobile.ui.SMDBaseFragment

/**
 * Shown in place of the card's transactions when they can't be loaded: the "list unavailable"
 * alert followed by the service error code, e.g. "… (PRDTRX.000001)".
 */
class CardDetailsTransactionErrorFragment(private val errorCode: String? = null) : SMDBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCardDetailsTransactionErrorBinding.inflate(inflater, container, false)
        val message = getString(R.string.transactions_list_erreur_liste_non_disponible)
        binding.alertTransactionError.text =
            if (errorCode.isNullOrEmpty()) message else "$message ($errorCode)"
        return binding.root
    }

    companion object {
        val TAG: String = CardDetailsTransactionErrorFragment::class.java.simpleName
    }
}
