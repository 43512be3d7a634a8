/*
 * One sheet row: an optional icon, its text and a callback.
 */
package com.gardebex.mobile.ui.detailscompte.fundstransfer

import android.graphics.drawable.Drawable

data class FundsTransferItemModel(
    val icon: Drawable?,
    val description: CharSequence,
    val onClick: () -> Unit
)
