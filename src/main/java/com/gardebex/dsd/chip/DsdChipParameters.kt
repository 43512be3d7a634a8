package com.gardebex.dsd.chip

import android.graphics.drawable.Drawable
import com.google.android.material.chip.Chip

/**
 * @param type Type de la puce [type]
 * @param label Texte de la puce [label]
 * @param icon Icône dans la puce [icon]
 * @param closable Puce avec une croix [closable]
 * @param checkable Puce sélectionnable [checkable]
 * @param enabled Puce pouvant être désactivée [enabled]
 * @param onCloseClickListener Callback sur le clic de la croix [onCloseClickListener]
 * @param onChipClickListener Callback sur le clic de la puce en entier [onChipClickListener]
 */
data class DsdChipParameters (
    val type: DsdChipType,
    val label: String,
    val icon: Drawable? = null,
    val closable: Boolean = false,
    val checkable: Boolean = false,
    val enabled: Boolean = true,
    val onCloseClickListener: ((chip: Chip) -> Unit)? = null,
    val onChipClickListener: ((chip: Chip) -> Unit)? = null
)
