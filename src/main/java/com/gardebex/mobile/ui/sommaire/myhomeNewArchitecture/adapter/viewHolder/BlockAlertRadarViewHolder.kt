/*
 * Binds an alert or radar service block. serviceType chooses the card's click callback, its
 * background, whether the first divider shows, and the service view's top margin. serviceState
 * chooses the status label's colour variant. Every branch sets the background, the divider and the
 * margin explicitly, because holders are recycled between alert and radar items and would
 * otherwise keep the other kind's look.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import android.util.TypedValue
import android.view.ViewGroup
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeAlertRadarBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockAlertRadar
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.ServiceState
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.ServiceType
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

class BlockAlertRadarViewHolder(
    val binding: MyHomeAlertRadarBinding,
    val onClickAlert: (() -> Unit),
    val onClickRadar: (() -> Unit)
) : MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    override fun bind(item: MyHomeItem) {
        // Throws ClassCastException if the adapter passes a different block type.
        item as BlockAlertRadar

        binding.name.setText(item.name)
        binding.information.setText(item.information)
        binding.status.text = item.status

        when (item.serviceType) {
            ServiceType.ALERT -> {
                binding.card.setOnClickListener { onClickAlert.invoke() }

                // When both blocks are present, the alert card takes the footer-rounded shape and
                // the radar card the header-rounded one, so the two cards read as one joined card.
                if (item.isAlertAndRadarPresent) {
                    binding.card.setBackgroundResource(R.drawable.my_home_selector_card_footer_rounded_background)
                    binding.firstDivider.gone()
                } else {
                    binding.card.setBackgroundResource(R.drawable.my_home_selector_card_rounded_background)
                    binding.firstDivider.gone()
                }

                // The margin is reset to zero because a holder last bound as radar would otherwise
                // keep its 16dp top margin.
                val params = binding.service.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                binding.service.layoutParams = params
            }
            ServiceType.RADAR -> {
                binding.card.setOnClickListener { onClickRadar.invoke() }

                if (item.isAlertAndRadarPresent) {
                    binding.card.setBackgroundResource(R.drawable.my_home_selector_card_header_rounded_background)
                    binding.firstDivider.visible()
                } else {
                    binding.card.setBackgroundResource(R.drawable.my_home_selector_card_rounded_background)
                    binding.firstDivider.gone()
                }

                // Converts 16dp to pixels for the current screen. At a density of 2.0 this gives
                // 32 px, and toInt truncates any fraction.
                val topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
                val params = binding.service.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, topMargin, 0, 0)
                binding.service.layoutParams = params
            }
        }

        // The else branch covers NOT_SIGNED_UP and NONE, and both show the NOVELTY variant.
        binding.status.variant =
            when (item.serviceState) {
                ServiceState.ACTIVE -> DsdLabel.Variant.GREEN_BRAND
                ServiceState.INACTIVE -> DsdLabel.Variant.YELLOW
                else -> DsdLabel.Variant.NOVELTY
            }
    }
}
