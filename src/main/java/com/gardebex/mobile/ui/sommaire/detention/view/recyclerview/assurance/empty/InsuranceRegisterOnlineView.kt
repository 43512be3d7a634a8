/*
 * Shows one register button inside the insurance selection frame. When the base class receives a
 * listener, the label is set from a string resource and a tap is reported as an existing client,
 * the same callback the policeAfficherContrats choice uses.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ItemviewInsuranceRegisterOnlineBinding

class InsuranceRegisterOnlineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InsuranceSelectionView(context, attrs) {

    private var _binding: ItemviewInsuranceRegisterOnlineBinding? = null
    /**
     * Throws if read while _binding is null. init assigns it during construction, so every later
     * read sees a value.
     */
    private val binding get() = _binding!!

    init {
        _binding = ItemviewInsuranceRegisterOnlineBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initOnClickListener() {
        val registerButton = binding.registerButton
        val text = registerButton.context.getString(R.string.summary_adp_already_insured_sign_up)
        registerButton.text = text

        registerButton.setOnClickListener {
            onInsuranceClickListener?.onInsuranceClientClickListener()
        }
    }
}
