/*
 * Card whose layout is inflated into itself and whose title shows a Bien's name; setBien can be
 * called again to retitle the card.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.gardebex.mobile.databinding.ViewAssuranceBienBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien

open class AssuranceBienView : CardView {
    /**
     * Assigned in every constructor because a val must be set on each construction path; inflating
     * with attachToRoot true adds the layout as the card's child.
     */
    private val binding: ViewAssuranceBienBinding

    constructor(context: Context) : super(context) {
        binding = ViewAssuranceBienBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewAssuranceBienBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewAssuranceBienBinding.inflate(LayoutInflater.from(context), this, true)
    }

    open fun setBien(monBien: Bien) {
        // trimStart drops only leading whitespace, so trailing spaces in the name are kept.
        binding.assuranceBienTitre.text = monBien.nom.trimStart()
    }
}
