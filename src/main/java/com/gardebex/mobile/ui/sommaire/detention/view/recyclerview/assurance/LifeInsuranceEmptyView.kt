/*
 * Empty-state panel for life insurance that sets accessibility descriptions once, at construction,
 * and turns a tap on the phone number into a dialer launch plus an analytics event. The init block
 * fills the content descriptions from string resources, then wires the click listener. The event
 * is sent only after the dialer activity has been started.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.ViewLifeInsuranceEmptyBinding
import com.gardebex.mobile.ui.util.application.DeviceUtil

class LifeInsuranceEmptyView(context: Context) : ConstraintLayout(context) {

    private val binding =
        ViewLifeInsuranceEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Both branches give the phone number the same description, two strings joined with no
        // separator between them; only the French branch also describes the questions view.
        if (PrefsManager.isLangueFrancais(context)) {
            binding.phoneNumberLifeInsuranceEmpty.contentDescription = "${context.getString(R.string.sommaire_adp_life_insurance_notice_dsdAlert)}${context.getString(
                R.string.sommaire_adp_life_insurance_notice)}"
            binding.questionsAssurancesLifeInsuranceEmpty.contentDescription =
                context.getString(R.string.sommaire_adp_life_insurance_questions_assurances_accessibility)
        } else {
            binding.phoneNumberLifeInsuranceEmpty.contentDescription = "${context.getString(R.string.sommaire_adp_life_insurance_notice_dsdAlert)}${context.getString(
                R.string.sommaire_adp_life_insurance_notice)}"
        }
        binding.lifeInsuranceDsdAlert.contentDescription = "${context.getString(R.string.sommaire_adp_life_insurance_notice_dsdAlert)}${context.getString(
            R.string.sommaire_adp_life_insurance_notice)}"


        setClickListener()
    }

    private fun setClickListener() {
        binding.phoneNumberLifeInsuranceEmpty.setOnClickListener {
            Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL opens a dialer prefilled with the number rather than placing the
                // call; if telephony is off or no activity handles the intent, the tap does
                // nothing and no event is sent.
                if (DeviceUtil.isTelephonyEnabled(context) && resolveActivity(context.packageManager) != null) {
                    // The number is read from the view's displayed text at tap time.
                    data = Uri.parse("tel:${binding.phoneNumberLifeInsuranceEmpty.text}")
                    ContextCompat.startActivity(context, this, null)
                    setOnPhoneNumberAnalyticsTags()
                }
            }
        }
    }

    private fun setOnPhoneNumberAnalyticsTags() {
        val analyticsBundle = Bundle()

        analyticsBundle.putString("screenName", "Mes comptes")
        analyticsBundle.putString("eventCategory", "Assurances")
        analyticsBundle.putString("eventAction", "Clic")
        analyticsBundle.putString("eventLabel", "appelez nous")

        AnalyticsHelper.sendEventWithParams("fireEvent",
            analyticsBundle)
    }
}
