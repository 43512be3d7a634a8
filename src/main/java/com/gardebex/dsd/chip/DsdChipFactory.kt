package com.gardebex.dsd.chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Ajouter une vue de type [Chip] dans un [ChipGroup] à partir d'un [DsdChipParameters].
 */
class DsdChipFactory constructor(private val chipGroup: ChipGroup) {

    /**
     * The inflater comes from the ChipGroup's context, so inflated chips resolve attributes
     * against that context's theme.
     */
    private val layoutInflater = (chipGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    // The given inflater is ignored; the one from the ChipGroup context is used instead.
    @Deprecated(
        message = "Veuillez utiliser le constructeur primaire.",
        replaceWith = ReplaceWith("DsdChipFactory(chipGroup)")
    )
    constructor(chipGroup: ChipGroup, layoutInflater: LayoutInflater) : this(chipGroup)

    /**
     * Cette méthode construit pour vous la vue et l'ajoute au chipGroup.
     * @return chip : Vue précédemment ajoutée dans le ChipGroup. Vous pouvez l'utiliser si besoin.
     */
    fun addChip(parameters: DsdChipParameters): Chip = (layoutInflater.inflate(parameters.type.layout, chipGroup, false) as Chip).also { chip ->
        chip.text = parameters.label
        chip.chipIcon = parameters.icon
        chip.isCheckable = parameters.checkable
        chip.isCloseIconVisible = parameters.closable
        chip.isEnabled = parameters.enabled
        // Both listeners are installed even when the callbacks are null. setOnClickListener also
        // makes the chip clickable.
        chip.setOnCloseIconClickListener { parameters.onCloseClickListener?.invoke(chip) }
        chip.setOnClickListener { parameters.onChipClickListener?.invoke(chip) }
        // The chip was inflated with attachToRoot false, so it is only added here, after every
        // property is set.
        chipGroup.addView(chip)
    }

    /**
     * This overload delegates with the same defaults, so both overloads build identical chips.
     */
    @Deprecated(
        message = "Cette fonction n'est plus valide. Veuillez la remplacer par la version prenant en paramètre la data class DsdChipParameters",
        replaceWith = ReplaceWith("addChip(parameters)", "com.gardebex.dsd.chip.DsdChipParameters")
    )
    fun addChip(
        type: DsdChipType,
        label: String,
        icon: Drawable? = null,
        closable: Boolean = false,
        checkable: Boolean = false,
        enabled: Boolean = true,
        onCloseClickListener: ((chip: Chip) -> Unit)? = null,
        onChipClickListener: ((chip: Chip) -> Unit)? = null
    ) = addChip(DsdChipParameters(type, label, icon, closable, checkable, enabled, onCloseClickListener, onChipClickListener))
}
