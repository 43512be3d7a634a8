/*
 * Shows a one-option item whose icon is tinted in every constructor, and sends an analytics action
 * event each time the view is told it has become visible.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem

class MyHomeRhnStartedCard
    : Base1OptionItem, LifecycleObserver {
    // The tint is set after the super constructor returns, and each of the three constructors
    // repeats it.
    constructor(context: Context) : super(context) {
        binding.icon.setColorFilter(context.getColor(R.color.sommaire_section_compte_echeance_tint))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding.icon.setColorFilter(context.getColor(R.color.sommaire_section_compte_echeance_tint))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        binding.icon.setColorFilter(context.getColor(R.color.sommaire_section_compte_echeance_tint))
    }

    // Android also calls this when an ancestor's visibility changes. Any change to VISIBLE sends
    // one more event, so showing the card again records it again.
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            VISIBLE -> {
                AnalyticsHelper.sendActionEvent(
                    "Mon toit", "Mon toit",
                    "Renouvellement hypothecaire", "Affichage bandeau")
            }
        }
    }
}
