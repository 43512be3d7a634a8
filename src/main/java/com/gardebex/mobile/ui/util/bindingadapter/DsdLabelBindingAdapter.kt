/*
 * Turns an Interac order status into a styled status label. Pending states get the blue
 * information look, failed states get the red warning look, and any other status, including null,
 * hides the label. updateLabel sets the variant, icon and icon colour, then picks the label text
 * from a string array by the status's position.
 */
package com.gardebex.mobile.ui.util.bindingadapter

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracOrderStatus

@BindingAdapter("orderStatus")
fun setStatus(label: DsdLabel, interacOrderStatus: InteracOrderStatus?): Any =
    when (interacOrderStatus) {
        InteracOrderStatus.INITIATED,
        InteracOrderStatus.SUCCESSFULLY_AUTHENTICATED,
        InteracOrderStatus.ONGOING,
        -> updateLabel(
            label,
            DsdLabel.Variant.BLUE,
            R.drawable.dsd_ic_alertes_contour_information,
            R.color.dsd_system_T,
            interacOrderStatus,
        )
        InteracOrderStatus.FAILED,
        InteracOrderStatus.DECLINED,
        InteracOrderStatus.EXPIRED,
        InteracOrderStatus.FAILED_DIRECT_DEPOSIT,
        -> updateLabel(
            label,
            DsdLabel.Variant.RED,
            R.drawable.dsd_ic_alertes_contour_avertissement,
            R.color.dsd_error_T,
            interacOrderStatus,
        )
        else -> {
            label.visibility = View.GONE
        }
    }

private fun updateLabel(
    label: DsdLabel,
    variant: DsdLabel.Variant,
    @DrawableRes icon: Int,
    @ColorRes iconColor: Int,
    interacOrderStatus: InteracOrderStatus,
): DsdLabel {
    label.variant = variant
    label.icon = icon
    label.iconColor = iconColor

    val positionInArray = interacOrderStatus.getPositionInArray()
    val stringArray = label.resources.getStringArray(R.array.virement_interac_transfers_manage_status)

    // The text is left unchanged when the position falls outside the array, for example a position
    // of -1 or one equal to the array size.
    if (positionInArray >= 0 && positionInArray < stringArray.size) {
        label.text = stringArray[positionInArray]
    }
    return label
}
