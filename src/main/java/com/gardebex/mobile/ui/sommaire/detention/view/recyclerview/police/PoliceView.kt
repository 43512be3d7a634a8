/*
 * Renders one insurance policy card as a RelativeLayout. At construction it inflates either a
 * standard or an accessible layout once, and reaches its child views through PoliceViewBinding,
 * where any of them may be null. A caller binds data with setPolice. That fills title, number,
 * balance and icon, then the next-payment block, then one row per insured item, and wires click
 * handlers that forward links to listener and log analytics events. The payment block must be
 * filled before the item rows, because the rows read its visibility to pick their top margin.
 * Subclasses can override the set* steps and reuse the protected create* helpers with their own
 * views.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.police

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.ViewAssurancePoliceLayoutAccessibilityBinding
import com.gardebex.mobile.databinding.ViewAssurancePoliceLayoutBinding
import com.gardebex.mobile.ui.sommaire.builder.AssuranceBienViewBuilder
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Police
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCard
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.setSolde

open class PoliceView : RelativeLayout
{
    // Updated by createPoliceLayout on each bind; stays empty until setPolice, or a subclass
    // calling createPoliceLayout, has run once.
    var numero = ""
    // Assigned once by whichever constructor runs. Every later step reads views through it, so a
    // view absent from the chosen layout stays null and the step that would fill it is skipped.
    private var binding: PoliceViewBinding

    // Receives link and event callbacks from card and item clicks; when null, those clicks only
    // reach the analytics call in the card's own handler.
    var listener: SectionCard.Listener? = null

    constructor(context: Context) : super(context)
    {
        // All three constructors choose the layout the same way, so the accessible variant is
        // decided from resources at creation and is not checked again on later binds.
        binding = if (AccessibilityUtil.showAccessibleLayout(resources))
        {
            getBinding(ACCESSIBILITY_LAYOUT)
        } else
        {
            getBinding(LAYOUT)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        binding = if (AccessibilityUtil.showAccessibleLayout(resources))
        {
            getBinding(ACCESSIBILITY_LAYOUT)
        } else
        {
            getBinding(LAYOUT)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        binding = if (AccessibilityUtil.showAccessibleLayout(resources))
        {
            getBinding(ACCESSIBILITY_LAYOUT)
        } else
        {
            getBinding(LAYOUT)
        }
    }

    // Maps the layout key to the matching generated binding, inflated with this view as parent,
    // and wraps it so the rest of the class sees one set of nullable fields.
    private fun getBinding(layout: String) = LayoutInflater.from(context).let { inflater ->
        if (layout == ACCESSIBILITY_LAYOUT)
        {
            PoliceViewBinding(ViewAssurancePoliceLayoutAccessibilityBinding.inflate(inflater, this))
        } else
        {
            PoliceViewBinding(ViewAssurancePoliceLayoutBinding.inflate(inflater, this))
        }
    }

    open fun setPolice(police: Police)
    {
        createPoliceLayout(
            binding.policeItemBienLayout,
            binding.policeItemTitle,
            binding.policeItemNumCompte,
            binding.policeItemSolde,
            binding.policeItemIcon,
            binding.policeItemLayout, police
        )
    }

    // Each view argument may be null, and its part is then skipped; only police is always read.
    @Suppress("FunctionName", "FunctionParameterNaming", "LongParameterList")
    protected fun createPoliceLayout(
        policeItemBienLayout: ViewGroup?,
        policeTitleView: TextView?,
        policeNumeroView: TextView?,
        policeSoldeView: TextView?,
        policeIconView: ImageView?,
        policeLayout: ViewGroup?,
        police: Police
    )
    {
        // Clears item rows left from an earlier bind, since createAssuranceLayout only appends;
        // without this, binding the same view again would stack duplicate rows.
        policeItemBienLayout?.removeAllViews()
        policeTitleView?.text = context.resources.getString(police.type.resIdTitre)
        policeNumeroView?.text = police.numero
        numero = police.numero

        if (policeSoldeView != null)
        {
            // The policy balance is wrapped as a CAD amount, with the non_disponible string passed
            // as the fallback text.
            policeSoldeView.setSolde(
                Montant(police.solde, "CAD", BusinessSite.ADP),
                context.getString(R.string.non_disponible),
                PrefsManager.getLocale(context)
            )
        }

        // Any type other than AUTO, not only home insurance, gets the home-insurance icon.
        val assuranceIcon = if (police.type == TypeAssuranceEnum.AUTO)
            R.drawable.dsd_ic_produitstransactions_contour_assurance_auto_border
        else
            R.drawable.dsd_ic_produitstransactions_contour_assurance_habitation_border

        policeIconView?.setImageResource(assuranceIcon)

        // Order matters: setNextPayment sets the payment layout's visibility, which
        // setAssuranceViews then reads to decide the item rows' top margin.
        setNextPayment(police)
        setAssuranceViews(police)

        policeLayout?.setOnClickListener {
            listener?.onLinkClicked(police.detailLien)

            val bundle = Bundle()
            bundle.putString("screenName", "Mes comptes")
            bundle.putString("eventCategory", "Assurances")
            bundle.putString("eventAction", "Clic")

            // The same AUTO test as the icon; every other type is logged with the habitation
            // label.
            if (police.type == TypeAssuranceEnum.AUTO)
            {
                bundle.putString("eventLabel", "detail de produits - auto")
            } else
            {
                bundle.putString("eventLabel", "detail de produits - habitation")
            }
            AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
        }
    }

    open fun setAssuranceViews(police: Police)
    {
        val policeItemBienLayout = binding.policeItemBienLayout
        val policeItemPrelevementLayout = binding.policeItemPrelevementLayout
        // If the binding has no payment layout, the comparison is false and the rows get a top
        // margin of 0.
        createAssuranceLayout(
            policeItemBienLayout,
            police,
            policeItemPrelevementLayout?.visibility == View.VISIBLE
        )
    }

    protected fun createAssuranceLayout(
        assuranceContainer: ViewGroup?,
        police: Police,
        prelevementLayoutVisible: Boolean
    )
    {
        val medium = resources.getDimensionPixelSize(R.dimen.spacing_medium)

        val topMargin =
            if (prelevementLayoutVisible) resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            else 0
        // Builds a new view for every item on every call, using the same accessibility check as
        // the constructors, so row style matches the card layout.
        police.biens.forEachIndexed { index, bienAssurance ->
            val bienView = AssuranceBienViewBuilder()
                .setAccessibilityActive(AccessibilityUtil.showAccessibleLayout(context.resources))
                .build(context)
                .apply {
                    setBien(bienAssurance)
                    setOnClickListener {
                        // An item click forwards that item's own link, not the policy's, and
                        // reports it through the listener instead of AnalyticsHelper.
                        this@PoliceView.listener?.onLinkClicked(bienAssurance.detailLink)
                        this@PoliceView.listener?.sendFireEvent(
                            "Mes comptes",
                            if (police.type == TypeAssuranceEnum.AUTO) "auto" else "habitation",
                            "Clic bien"
                        )
                    }
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                        .apply {
                            // With three items, indexes 0 and 1 get a bottom margin of 0 and index
                            // 2 gets spacing_medium; all rows share the same top margin.
                            setMargins(0, topMargin, 0, if (index == police.biens.size - 1) medium else 0)
                        }
                }
            assuranceContainer?.addView(bienView)
        }
    }

    open fun setNextPayment(police: Police)
    {
        createNextPaymentLayout(
            binding.policeItemPrelevementLayout,
            binding.policeItemPrelevementMontant,
            binding.policeItemPrelevementDate,
            police
        )
    }

    @Suppress("FunctionName", "FunctionParameterNaming")
    protected fun createNextPaymentLayout(
        policeItemPrelevementLayout: ViewGroup?,
        policeItemPrelevementSoldeView: TextView?,
        policeItemDateTextView: TextView?,
        police: Police
    )
    {
        // The date text is set even when it is invalid. The payment layout is shown only when the
        // date is valid.
        val dateProchainPrelevement = police.dateProchainPrelevement
        val montantProchainPrelevement = police.montantProchainPrelevement

        val formattedDate = DateFormatter.formatDate(
            context,
            dateProchainPrelevement,
            PrefsManager.isLangueFrancais(context)
        )

        policeItemDateTextView?.text = formattedDate
        // The layout is made visible only when the formatted date passes the validity check and
        // the layout exists.
        if (!DateFormatter.isAnInvalidDate(formattedDate, context) && policeItemPrelevementLayout != null)
        {
            policeItemPrelevementLayout.visibility = View.VISIBLE
        } else
        {
            policeItemPrelevementLayout?.visibility = View.GONE
        }

        if (policeItemPrelevementSoldeView != null)
        {
            // Same CAD wrapping and fallback text as the policy balance, applied to the next
            // payment amount.
            policeItemPrelevementSoldeView.setSolde(
                Montant(montantProchainPrelevement, "CAD", BusinessSite.ADP),
                context.getString(R.string.non_disponible),
                PrefsManager.getLocale(context)
            )
        }
    }

    open fun setDivider(isLastItem: Boolean)
    {
        // Only non-last cards get the divider drawable; for the last card the divider background
        // is not touched.
        if (!isLastItem)
        {
            binding.policeViewDivider?.background =
                ContextCompat.getDrawable(context, R.drawable.divider_section_card)
        }
    }

    open fun setSoumissionButton(mSection: SectionAssurance, actionCallback: (() -> Unit)?)
    {
        // Does nothing when the inflated layout has no such button. Otherwise it shows the button,
        // titles it from the section action, with null text when the section has no action, and
        // runs actionCallback on click.
        binding.policeObtenirSoumission?.let { actionButton ->
            actionButton.visibility = View.VISIBLE
            actionButton.text =
                mSection.action?.actionTitle?.getText(actionButton.context)
            actionButton.setOnClickListener {
                actionCallback?.invoke()
            }
        }
    }

    companion object
    {
        // Internal keys, compared only inside getBinding to pick which generated binding to
        // inflate.
        private const val ACCESSIBILITY_LAYOUT = "ACCESSIBILITY_LAYOUT"
        private const val LAYOUT = "LAYOUT"
    }
}
