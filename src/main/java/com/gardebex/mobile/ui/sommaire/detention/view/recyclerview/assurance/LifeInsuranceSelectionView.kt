/*
 * Life insurance prompt with an existing-client control. Tapping that control puts the button
 * wrapper in a loading state and records in LifeInsuranceSession that a refresh was requested. It
 * then asks the injected OnLifeInsuranceAction to refresh and sends an analytics event.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.insurance.LifeInsuranceSession
import com.gardebex.mobile.databinding.ItemviewLifeInsuranceBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.OnLifeInsuranceAction

class LifeInsuranceSelectionView(context: Context, private val onLifeInsuranceAction: OnLifeInsuranceAction) :
    FrameLayout(context) {

    private val binding =
        ItemviewLifeInsuranceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.existingClient.setOnClickListener {
            binding.itemViewLifeInsuranceButtonWrapper.isLoading = true
            // Set before refreshLifeInsurance runs, so anything the callback triggers that reads
            // the flag already sees true.
            LifeInsuranceSession.hasRefreshedLifeInsurancePolicy = true
            onLifeInsuranceAction.refreshLifeInsurance()

            // The event is sent only after the refresh call has returned.
            Bundle().apply {
                putString("screenName", "Mes comptes")
                putString("eventCategory", "Assurances")
                putString("eventAction", "Clic")
                putString("eventLabel", "deja client - afficher mes contrats")

                AnalyticsHelper.sendEventWithParams("fireEvent", this)
            }
        }

    }
}
