/*
 * Wraps a DsdAlert in a full-width LinearLayout row, so callers can set its text, its severity and
 * whether it keeps horizontal margins. Each constructor inflates the same layout into this view,
 * binds it, and sets full width with wrap-content height. setType maps each TypeMessageEnum value
 * onto one of five DsdAlert types, and several app types share one alert type.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.DsdAlertMessageLayoutBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum

class DsdAlertMessage : LinearLayout {

    private val binding: DsdAlertMessageLayoutBinding
    constructor(context: Context) : super(context) {
        // With this view as root, inflate attaches the layout and returns this view, so bind finds
        // the alert among its children.
        binding = DsdAlertMessageLayoutBinding.bind(inflate(context, LAYOUT, this))
        // These are LinearLayout.LayoutParams. A parent that adds this view without params of its
        // own keeps them.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DsdAlertMessageLayoutBinding.bind(inflate(context, LAYOUT, this))
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DsdAlertMessageLayoutBinding.bind(inflate(context, LAYOUT, this))
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    fun setMessage(message: String) {
        binding.dsdAlertMessage.text = message
    }

    fun setMargins(
        deleteMarginHorizontal: Boolean
    ) {
        // When the flag is false, the alert keeps whatever margins its layout gave it. Nothing
        // here restores margins once they have been removed.
        if (deleteMarginHorizontal) {
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // params was just built, so its bottomMargin is 0 and all four margins end as 0. The
            // new params replace the alert's earlier ones completely.
            params.setMargins(0, 0, 0, params.bottomMargin)
            binding.dsdAlertMessage.layoutParams = params
        }
    }

    fun setType(type:TypeMessageEnum){
        // For example, ERREUR, GRAVE and CRITIQUE all show as ERROR, while STATUT and CONFIRMATION
        // both show as CONFIRMATION. The when has no else, so every enum value must be listed
        // here.
        binding.dsdAlertMessage.type = when(type){
            TypeMessageEnum.AVERTISSEMENT -> DsdAlert.Type.WARNING
            TypeMessageEnum.STATUT -> DsdAlert.Type.CONFIRMATION
            TypeMessageEnum.ERREUR -> DsdAlert.Type.ERROR
            TypeMessageEnum.INFORMATIF -> DsdAlert.Type.INFORMATION
            TypeMessageEnum.CONFIRMATION -> DsdAlert.Type.CONFIRMATION
            TypeMessageEnum.GRAVE -> DsdAlert.Type.ERROR
            TypeMessageEnum.CRITIQUE -> DsdAlert.Type.ERROR
            TypeMessageEnum.FONCTION_INACTIVE -> DsdAlert.Type.INACTIVE
        }
    }

    companion object {
        private val LAYOUT = R.layout.dsd_alert_message_layout
    }
}
