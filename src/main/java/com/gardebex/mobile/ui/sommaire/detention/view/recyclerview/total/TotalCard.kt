/*
 * Renders the total row of a holdings summary section: a label, a formatted balance and an
 * optional action button. When the card is built, it inflates either the standard or the
 * accessible layout and wraps the result in a TotalViewBinding, so every later step reaches views
 * through nullable fields. Callers pass data through setTotal, which hands off to setTotalLayout
 * only when the label and balance views both exist. That method fills the text, decides the
 * button's visibility, icon and placement, and hides the amounts when the section has no products.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.total

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.databinding.TotalCardLayoutAccessibilityBinding
import com.gardebex.mobile.databinding.TotalCardLayoutBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Section
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Total
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.clearConstraint
import com.gardebex.mobile.ui.util.extensions.addConstraint
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.invisible
import com.gardebex.mobile.ui.util.extensions.setTotalAccounts
import com.gardebex.mobile.ui.util.extensions.visible

class TotalCard : FrameLayout {
    companion object {
        private const val ACCESSIBILITY_LAYOUT = "ACCESSIBILITY_LAYOUT"
        private const val LAYOUT = "LAYOUT"
    }

    /**
     * The layout is chosen once, when the view is built: the accessible layout is used when
     * AccessibilityUtil says so for these resources. The card keeps that choice for its lifetime,
     * while setTotalLayout checks the same flag again to pick how it handles the icon and the
     * description.
     */
    private var binding: TotalViewBinding =   if (AccessibilityUtil.showAccessibleLayout(resources)) getBinding(ACCESSIBILITY_LAYOUT) else getBinding(LAYOUT)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    )

    /**
     * Inflates the chosen layout attached to this card and fills only the matching slot of
     * TotalViewBinding, leaving the other slot null; any string other than ACCESSIBILITY_LAYOUT
     * yields the standard layout.
     */
    private fun getBinding(layout: String): TotalViewBinding {
        val inflater = LayoutInflater.from(context)
        return if (layout == ACCESSIBILITY_LAYOUT) {
            TotalViewBinding(null,TotalCardLayoutAccessibilityBinding.inflate(inflater, this))
        } else {
            TotalViewBinding(TotalCardLayoutBinding.inflate(inflater, this),null)
        }
    }

    fun setTotal(total: Total,
                 section: Section,
                 products: List<Produit>?,
                 isLastItem: Boolean,
                 actionCallback: (() -> Unit)?) {
        // Both views must be present; if either is null, nothing is bound at all, including the
        // button.
        binding.totalSectionLabel?.let { totalCurrencyViews ->
            binding.totalSectionBalance?.let {
                setTotalLayout(
                    it,
                    totalCurrencyViews,
                    total,
                    section,
                    actionCallback,
                    products,
                    isLastItem
                )
            }
        }
    }

    private fun setTotalLayout(totalSoldeView: TextView,
                               totalCurrencyView: TextView,
                               total: Total,
                               section: Section,
                               actionCallback: (() -> Unit)?,
                               products: List<Produit>?,
                               isLastItem: Boolean) {
       totalCurrencyView.text = context.getString(R.string.sommaire_section_total_titre_generique)
        // The amount, its ISO currency and the session's business site go into Montant, and
        // setTotalAccounts receives it together with the not-available text, the stored locale and
        // the same business site.
        val montant = Montant(total.montant, total.codeISODevise, CombinedSession.userInfo.businessSite)
        totalSoldeView.setTotalAccounts(
            montant,
            context.getString(R.string.non_disponible),
            PrefsManager.getLocale(context),
            CombinedSession.userInfo.businessSite
        )

        // True only for a non-empty action title; a missing action, a missing title or an empty
        // string all give false through the elvis default.
        val hasActionButton: Boolean =
            section.action?.actionTitle?.getText(context)?.isNotEmpty() ?: false

        // The button appears only on the last item; for example, a section with title text but
        // isLastItem false still takes the hiding branch below.
        if (hasActionButton && isLastItem) {
            binding.compteSectionTitreButton?.let { compteSectionButton ->
                compteSectionButton.visible()
                // The title is resolved here with the button's own context, while the check above
                // used the card's context.
                compteSectionButton.text = section.action?.actionTitle?.getText(compteSectionButton.context)
                compteSectionButton.setOnClickListener { _ ->
                    actionCallback?.let { it() }
                }
            }
            // In the standard layout, the button icon comes from the section type.
            if (!AccessibilityUtil.showAccessibleLayout(resources)) {
                binding.compteSectionTitreButton?.let {
                    it.icon = ContextCompat.getDrawable(
                        context,
                        section.type.resIdIconButton
                    )
                }
            } else{
                binding.compteSectionTitreButton?.let {
                    it.icon = null
                }
                // In the accessible layout, the label's content description joins the generic
                // total title, the section type's title for the session's business site (ADP,
                // otherwise the ADA variant) and the balance text, which already holds the amount
                // set by setTotalAccounts above.
                if (CombinedSession.userInfo.businessSite == BusinessSite.ADP) {
                    binding.totalSectionLabel?.let { totalStatementSectionTitre ->
                        totalStatementSectionTitre.contentDescription =
                            context.getString(R.string.sommaire_section_total_titre_generique) +
                            context.getString(section.type.resIdTitreADP) +
                            binding.totalSectionBalance?.text.toString()
                    }
                }
                else{
                    binding.totalSectionLabel?.let { totalStatementSectionTitre ->
                        totalStatementSectionTitre.contentDescription =
                            context.getString(R.string.sommaire_section_total_titre_generique) +
                            context.getString(section.type.resIdTitreADA) +
                            binding.totalSectionBalance?.text.toString()
                    }
                }
               }
        } else {
            // Invisible keeps the button's space. Its top constraint is then cleared and its
            // params replaced by fresh ones, which start with no constraints and a zero bottom
            // margin.
            binding.compteSectionTitreButton?.invisible()
            // 3 is the TOP side of the constraint
            binding.compteSectionTitreButton?.let { compteSectionButton ->
                binding.rootTotalCard?.clearConstraint(compteSectionButton, 3)
            }
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0
            )
            binding.compteSectionTitreButton?.layoutParams = layoutParams
        }

        // With no products (null or empty), the amounts are hidden and the button's top is cleared
        // and re-anchored to the top of the card root's parent.
        if (products.isNullOrEmpty()) {
            binding.compteSectionTitreButton?.let { compteSectionButton ->
                binding.rootTotalCard?.clearConstraint(compteSectionButton, 3)
            }
            binding.compteSectionTitreButton?.let { compteSectionButton ->
                binding.rootTotalCard?.let {
                binding.rootTotalCard?.addConstraint(
                    compteSectionButton,
                    binding.rootTotalCard?.parent as View, 3, 3
                )
                }
            }
            binding.totalSectionLabel?.gone()
            binding.totalSectionBalance?.gone()
        } else {
            // The views are shown again explicitly because an earlier call on the same card may
            // have set them gone.
            binding.totalSectionLabel?.visible()
            binding.totalSectionBalance?.visible()
        }

    }
}
