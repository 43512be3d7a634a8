/*
 * Offers two choices in one inflated layout. policeAfficherContrats reports an existing client and
 * policeObtenirSoumission reports a new client, both through the listener the base class stores.
 * When the accessible layout is requested, the green arrow is hidden and the icon is cleared.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.gardebex.mobile.databinding.ItemviewInsurranceBinding
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone

class InsuranceSelectionViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InsuranceSelectionView(context, attrs) {

    private var _binding: ItemviewInsurranceBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = ItemviewInsurranceBinding.inflate(LayoutInflater.from(context), this, true)
        // Checked once, at construction. A later change to the setting does not update a view that
        // already exists.
        if (AccessibilityUtil.showAccessibleLayout(context.resources)) {
            binding.flecheVerte.gone()
            binding.policeObtenirSoumission.setIcon(null)
        }
    }

    override fun initOnClickListener() {
        binding.policeAfficherContrats.setOnClickListener {
            onInsuranceClickListener?.onInsuranceClientClickListener()
        }

        // Both handlers read onInsuranceClickListener at tap time, so a listener replaced later is
        // the one called.
        binding.policeObtenirSoumission.setOnClickListener {
            onInsuranceClickListener?.onInsuranceNewClientClickListener()
        }
    }
}
