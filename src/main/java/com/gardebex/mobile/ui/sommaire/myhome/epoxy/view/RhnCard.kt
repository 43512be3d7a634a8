/*
 * Shows a mortgage renewal summary on a Material card with 5 dp rounded corners. Each setter fills
 * one text field. The loan balance is passed through setSolde as a CAD amount, and taps on the
 * inner container go to a Listener.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.RhnCardBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.util.extensions.setSolde
import com.gardebex.mobile.ui.util.view.dp
import com.google.android.material.card.MaterialCardView

class RhnCard
@JvmOverloads
constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    MaterialCardView(context, attr, defStyle) {

    private val binding: RhnCardBinding =
        RhnCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The dp extension turns 5 dp into the pixel radius that setRadius needs.
        setRadius(5f.dp)
    }

    fun setFolioNumber(folioNumber: CharSequence?) {
        binding.renouvellementHypothecaireFolioNumber.text = folioNumber
    }

    fun setTitle(title: CharSequence?) {
        binding.renouvellementHypothecaireTitle.text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        binding.renouvellementHypothecaireSubtitle.text = subtitle
    }

    // A null balance becomes an empty string, so setSolde is always called. The text is wrapped in
    // a Montant with "CAD" and BusinessSite.ADP, and passed together with the "not available"
    // string and the saved locale.
    fun setLoanBalance(loanBalance: CharSequence?) {
        binding.renouvellementHypothecaireLoanBalance.setSolde(
            Montant(loanBalance?.toString() ?: "", "CAD", BusinessSite.ADP),
            context.getString(R.string.non_disponible), PrefsManager.getLocale(context))
    }

    fun setDescription(description: CharSequence?) {
        binding.renouvellementHypothecaireDescription.text = description
    }

    fun setDescriptionTitle(descriptionTitle: CharSequence?) {
        binding.renouvellementHypothecaireDescriptionTitle.text = descriptionTitle
    }

    // The listener is attached to the inner container, not the card. Each call replaces the
    // previous one, and a null listener makes taps do nothing.
    fun setListener(listener: Listener?) {
        binding.renouvellementHypothecaireContainer.setOnClickListener {
            listener?.onCardClicked()
        }
    }

    interface Listener {
        fun onCardClicked()
    }
}
