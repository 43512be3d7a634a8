/*
 * Shows a Bien in the accessibility layout, which it inflates into the AssuranceBienView parent.
 * Each of the three constructors calls the matching super constructor and then inflates, so the
 * binding is set once construction finishes. setBien then writes only the item's nom into the
 * title.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.detention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.gardebex.mobile.databinding.ViewAssuranceBienAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.AssuranceBienView

class AssuranceBienAccessibilityView : AssuranceBienView {

    /**
     * lateinit because each constructor assigns it separately after calling super; reading it
     * before that inflation throws.
     */
    private lateinit var binding: ViewAssuranceBienAccessibilityBinding

    constructor(context: Context) : super(context) {
        // Passing true as attachToParent adds the inflated root as a child of this view.
        binding =
            ViewAssuranceBienAccessibilityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            ViewAssuranceBienAccessibilityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            ViewAssuranceBienAccessibilityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setBien(monBien: Bien) {
        // Does not call super.setBien, so only the nom is displayed here.
        binding.assuranceBienTitre.text = monBien.nom

    }

}
