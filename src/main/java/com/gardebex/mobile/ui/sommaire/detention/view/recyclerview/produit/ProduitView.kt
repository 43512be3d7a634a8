/*
 * Renders one product row inside a FrameLayout. At construction it picks either a standard or an
 * accessible layout, and wraps the inflated one in a ProductViewBinding whose view references are
 * nullable, so every update goes through safe calls. Callers fill the row in one of two ways:
 * assigning product derives the icon, title, subtitle, balance and extras through ProduitUtil and
 * passes them to the public setters, or callers use those setters directly. setSubtitle restyles
 * the texts and rebuilds the root layout's constraints, with a different arrangement for each
 * layout. showMessages then reveals the status, bonus and refinancing labels according to its
 * flags and a remote config switch.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.gardebex.mobile.R
import com.gardebex.mobile.commun.model.produit.Produit
import com.gardebex.mobile.commun.utilitaire.ProduitUtil
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.databinding.ViewProductAccessibilityBinding
import com.gardebex.mobile.databinding.ViewProductBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.addConstraint
import com.gardebex.mobile.ui.util.extensions.clearConstraint
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.setBalanceAccounts
import com.gardebex.mobile.ui.util.extensions.visible

class ProduitView : FrameLayout {

    companion object {
        private const val ACCESSIBILITY_LAYOUT = "ACCESSIBILITY_LAYOUT"
        private const val LAYOUT = "LAYOUT"
        private const val US = "US"
    }

    /**
     * Runs after the FrameLayout constructor, so resources is already usable. The choice is made
     * once per instance and binding is not reassigned here. setSubtitle later rechecks the same
     * condition and relies on it giving the same answer.
     */
    private var binding: ProductViewBinding = if (AccessibilityUtil.showAccessibleLayout(resources)) {
        getBinding(ACCESSIBILITY_LAYOUT)
    } else {
        getBinding(LAYOUT)
    }

    /**
     * Inflates exactly one of the two generated bindings into this view and leaves the other slot
     * null. Any key other than ACCESSIBILITY_LAYOUT selects the standard layout.
     */
    private fun getBinding(layout: String): ProductViewBinding {
        val inflater = LayoutInflater.from(this.context)
        return if (layout == ACCESSIBILITY_LAYOUT) {
            ProductViewBinding(
                productView = null,
                productViewAccessibility = ViewProductAccessibilityBinding.inflate(inflater, this)
            )
        } else {
            ProductViewBinding(
                productView = ViewProductBinding.inflate(inflater, this),
                productViewAccessibility = null
            )
        }
    }

    @get:Deprecated("")
    var product: Produit? = null
        set(produit) {
            field = produit
            // Every display value is derived from the new product through ProduitUtil, and the two
            // text descriptions use the context locale.
            val resourceId = ProduitUtil.getImageID(produit)
            val nomProduit = ProduitUtil.getNomProduitComplet(produit)
            val descriptionPersonnelle = ProduitUtil.getDescriptionPersonnelle(context, produit, context.locale)
            val sousDescriptif = ProduitUtil.getSousDescriptif(context, produit, context.locale)
            val solde = ProduitUtil.getSolde(produit)
            val isoDevise = ProduitUtil.getCodeISODevise(produit)

            // Order matters here. setSubtitle rebuilds constraints that anchor labelRate to the
            // extras container, and setExtras fills that container afterwards.
            setIcon(resourceId)
            setTitle(nomProduit)
            setSubtitle(descriptionPersonnelle)
            // getSolde must yield a non-null balance, because the !! assertion throws otherwise. A
            // null currency code is accepted and handled by setSoldeWithCustomCurrency.
            setSoldeWithCustomCurrency(solde!!, isoDevise)
            // Passes a single vararg element, so the extras container is shown with one line even
            // when sousDescriptif is null.
            setExtras(sousDescriptif)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setIcon(@DrawableRes resId: Int) {
        binding.productViewIcon?.setImageResource(resId)
    }

    fun setTitle(title: String?) {
        binding.productViewTitle?.text = title
    }

    /**
     * Only the last item gets the dark divider drawable; every other row uses the regular section
     * divider.
     */
    fun setDarkDivider(isLastItem : Boolean) {
        if(isLastItem) {
            binding.productViewDivider?.background = ContextCompat.getDrawable(
                context,
                R.drawable.divider_section_card_dark
            )
        }else {
            binding.productViewDivider?.background = ContextCompat.getDrawable(
                context,
                R.drawable.divider_section_card
            )

        }

    }

    /**
     * With no subtitle, only the title is restyled in the confirmation color and the subtitle is
     * removed with gone(). With a subtitle, the subtitle takes that styling, the title switches to
     * the system color, and the constraints are rebuilt so the subtitle sits on top.
     */
    fun setSubtitle(subtitle: String?) {
        if (subtitle.isNullOrEmpty()) {
            binding.productViewTitle?.apply {
                setTextAppearance(R.style.Dsd_Text_Body2)
                setTextColor(context.resources.getColor(R.color.dsd_confirmation_4, null))
                setTypeface(binding.productViewSubtitle?.typeface, Typeface.BOLD)
            }
            binding.productViewSubtitle?.gone()
        } else {
            binding.productViewSubtitle?.apply {
                text = subtitle
                setTextAppearance(R.style.Dsd_Text_Body2)
                setTextColor(context.resources.getColor(R.color.dsd_confirmation_4, null))
                setTypeface(binding.productViewSubtitle?.typeface, Typeface.BOLD)
            }
            binding.productViewTitle?.apply {
                setTextAppearance(R.style.Dsd_Text_Body2)
                setTextColor(context.resources.getColor(R.color.dsd_system_T, null))
            }
            binding.productViewSubtitle?.visible()
            // Rebuild the constraints so the subtitle sits above the title
            binding.productViewTitle?.apply {
                // Existing anchors on these sides are cleared first, so the connections added
                // below do not compete with the old ones.
                clearConstraint(this, ConstraintSet.TOP)
                clearConstraint(this, ConstraintSet.END)
            }
            binding.productViewSubtitle?.apply {
                clearConstraint(this, ConstraintSet.TOP)
            }
            binding.labelRate?.run {
                clearConstraint(this, ConstraintSet.TOP)
            }
            binding.productViewIcon?.run {
                clearConstraint(this, ConstraintSet.BOTTOM)
            }
            binding.productViewSubtitle?.run {
                // Pins the subtitle's top to the parent of the root layout. The as View cast
                // requires the root layout to have a parent at this point.
                addConstraint(this, binding.rootViewProduct?.parent as View, ConstraintSet.TOP, ConstraintSet.TOP)
            }
            binding.productViewTitle?.apply {
                binding.productViewSolde?.run {
                    // Aligns the title's end with the balance's end, so a long title stops at the
                    // same edge as the amount.
                    addConstraint(this@apply, this, ConstraintSet.END, ConstraintSet.END)
                }
            }
            binding.productViewSubtitle?.apply {
                // Sets small horizontal margins and a zero top margin while keeping the existing
                // bottom margin. Reassigning layoutParams is what applies the change.
                val params: ConstraintLayout.LayoutParams = binding.productViewSubtitle?.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    resources.getDimensionPixelSize(R.dimen.spacing_small),
                    resources.getDimensionPixelSize(R.dimen.spacing_none),
                    resources.getDimensionPixelSize(R.dimen.spacing_small),
                    params.bottomMargin
                )
                layoutParams = params
            }
            binding.productViewTitle?.apply {
                binding.productViewSubtitle?.run {
                    // Together with the earlier steps, the subtitle's top is at the parent's top
                    // and the title's top is at the subtitle's bottom, giving subtitle then title
                    // in one column.
                    addConstraint(this@apply, this, ConstraintSet.TOP, ConstraintSet.BOTTOM)
                }
            }
            binding.productViewTitle?.apply {
                val params: ConstraintLayout.LayoutParams = binding.productViewTitle?.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    params.leftMargin,
                    resources.getDimensionPixelSize(R.dimen.spacing_thin),
                    params.rightMargin,
                    params.bottomMargin
                )
                layoutParams = params
            }
            binding.productViewExtrasContainer?.apply {
                // A thin top padding separates the extras lines from the title.
                setPadding(0, resources.getDimensionPixelSize(R.dimen.spacing_thin), 0, 0)
            }

            // Rechecks the accessibility condition instead of testing which binding slot is
            // filled, so it must agree with the decision made in the binding initializer.
            if(!AccessibilityUtil.showAccessibleLayout(context.resources)) {

                // In the standard layout, the icon's bottom follows the subtitle's bottom and the
                // subtitle ends at the balance's start, so the two share a row. labelRate then
                // drops below the extras.
                binding.productViewIcon?.apply {
                    binding.productViewSubtitle?.run {
                        addConstraint(this@apply, this, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
                    }
                }

                binding.productViewSubtitle?.apply {
                    binding.productViewSolde?.run {
                        addConstraint(this@apply, this, ConstraintSet.END, ConstraintSet.START)
                    }
                }

                binding.labelRate?.apply{
                    binding.productViewExtrasContainer?.run{
                        addConstraint(this@apply, this, ConstraintSet.TOP, ConstraintSet.BOTTOM)
                    }
                }

                // Both status labels get a small top margin so they don't touch the content above.
                binding.labelRate?.apply {
                    val paramsLabelRate: ConstraintLayout.LayoutParams = binding.labelRate?.layoutParams as ConstraintLayout.LayoutParams
                    paramsLabelRate.setMargins(
                        paramsLabelRate.leftMargin,
                        resources.getDimensionPixelSize(R.dimen.spacing_small),
                        paramsLabelRate.rightMargin,
                        paramsLabelRate.bottomMargin
                    )
                    layoutParams = paramsLabelRate
                }

                binding.labelMaturing?.apply {
                    val paramsLabelMaturing: ConstraintLayout.LayoutParams = binding.labelMaturing?.layoutParams as ConstraintLayout.LayoutParams
                    paramsLabelMaturing.setMargins(
                        paramsLabelMaturing.leftMargin,
                        resources.getDimensionPixelSize(R.dimen.spacing_small),
                        paramsLabelMaturing.rightMargin,
                        paramsLabelMaturing.bottomMargin
                    )
                    layoutParams = paramsLabelMaturing
                }


            }else{
                // In the accessible layout, the balance moves below the extras and labelRate moves
                // below the balance, stacking everything vertically.
                binding.productViewSolde?.apply {
                    clearConstraint(this, ConstraintSet.TOP)
                    binding.productViewExtrasContainer?.run {
                        addConstraint(this@apply, this, ConstraintSet.TOP, ConstraintSet.BOTTOM)
                    }
                }

                binding.labelRate?.apply{
                    binding.productViewSolde?.run{
                        addConstraint(this@apply, this, ConstraintSet.TOP, ConstraintSet.BOTTOM)
                    }
                }
            }
        }
    }

    /**
     * Both helpers delegate to the root layout's extension of the same name and do nothing when
     * rootViewProduct is null.
     */
    private fun clearConstraint(view: View, id: Int) {
        binding.rootViewProduct?.clearConstraint(view, id)
    }

    private fun addConstraint(viewA: View, viewB: View, idA: Int, idB: Int) {
        binding.rootViewProduct?.addConstraint(viewA, viewB, idA, idB)
    }

    /**
     * These methods only ever reveal labels. A false flag leaves any label from an earlier call as
     * it was.
     */
    fun showMessages(
        showBonification: Boolean,
        showRenouvellement: Boolean,
        showEligibiliteHyp: Boolean,
        showRefinancement: Boolean,
        dateRenewalPglm: String?
    ) {
        createMessageView(showBonification,showRenouvellement,showEligibiliteHyp, showRefinancement, dateRenewalPglm)
    }

    private fun createMessageView(
        showBonification: Boolean,
        showRenouvellement: Boolean,
        showEligibiliteHyp: Boolean,
        showRefinancement: Boolean,
        dateRenewalPglm: String?
    ) {

        setStatus(context, showRenouvellement, showEligibiliteHyp, dateRenewalPglm)
        setBonification(context, showBonification)
        // Refinancement runs after bonification and writes to the same labelRate. With both flags
        // true and the remote switch active, the refinancement title replaces the bonification
        // one.
        if (RemoteConfigData.isCuecDisplayActive()) {
            createRefinancementView(context, showRefinancement)
        }
    }

    fun setSoldeWithCustomCurrency(solde: String, customCurrency: String?) {
        // A null currency becomes an empty code. The non_disponible string and the preferred
        // locale are passed along, and the business site comes from the combined session's user
        // info.
        binding.productViewSolde?.setBalanceAccounts(
            Montant(solde, customCurrency ?: "", CombinedSession.userInfo.businessSite),
            context.getString(R.string.non_disponible),
            PrefsManager.getLocale(context)
        )
        // Compares the displayed text with that same string to detect the unavailable case, then
        // gives screen readers a fuller description.
        binding.productViewSolde?.takeIf { it.text == context.getString(R.string.non_disponible) }?.let {
            it.contentDescription = context.getString(R.string.non_disponible_content_description)
        }
    }

    fun setIconTint(resTintId: Int) {
        // setColorFilter takes a color value, so the argument must be a resolved color, not a
        // resource id. SRC_ATOP tints only the icon's drawn pixels and keeps their transparency.
        binding.productViewIcon?.setColorFilter(resTintId, PorterDuff.Mode.SRC_ATOP)
    }

    fun setStatus(context: Context, showRenouvellement: Boolean, showEligibiliteHyp: Boolean, dateRenewalPglm: String?) {
        createStatusView(context, showRenouvellement,showEligibiliteHyp, dateRenewalPglm)
    }

    private fun createStatusView(
        context: Context,
        showRenouvellement: Boolean,
        showEligibiliteHyp: Boolean,
        dateRenewalPglm: String?
    ) {
        // Renewal takes precedence over mortgage eligibility. Without a renewal date, the maturing
        // label shows the generic renewal title with an animated icon. With a date, the renewing
        // label is shown instead.
        if (showRenouvellement) {
            if (dateRenewalPglm.isNullOrEmpty()) {
                binding.labelMaturing?.run {
                    visible()
                    val title = context.resources.getString(R.string.product_view_renouvellement_title)
                    text = title
                    animateIcon = true
                }
            } else {
                binding.labelRenewing?.run {
                    visible()
                    var title = resources.getString(R.string.product_view_renewal_available_expiry_date_title)
                    // The resource string is a format pattern with one slot for the date. French
                    // uses DateFormatter.formatDate with its flag set, and any other language uses
                    // DateUtil.dateWithPattern7.
                    title = String.format(
                        title,
                        if (PrefsManager.isLangueFrancais(context)) {
                            DateFormatter.formatDate(context, dateRenewalPglm, true)
                        } else {
                            DateUtil.dateWithPattern7(context, dateRenewalPglm)
                        }
                    )
                    text = title
                }
            }
        } else if (showEligibiliteHyp) {
            // Reuses labelMaturing with the mortgage title, so this message and the undated
            // renewal message never appear together.
            binding.labelMaturing?.run {
                val title = context.resources.getString(R.string.product_view_renouvellement_hypothecaire_title)
                text = title
                animateIcon = true
                visible()
            }
        }
    }

    fun setBonification(context: Context, showBonification: Boolean) {
        createBonificationView(context,showBonification)
    }

    private fun createBonificationView(
        context: Context,
        showBonification: Boolean) {
        // Shows the bonus title with an animated icon on labelRate; a false flag does nothing.
        if (showBonification) {
            binding.labelRate?.apply {
                animateIcon = true
                val title = context.resources.getString(R.string.product_view_bonification_title)
                text = title
                visible()
            }
        }
    }

    private fun createRefinancementView(
        context: Context,
        showRefinancement: Boolean
    ) {
        if (showRefinancement) {
            binding.labelRate?.apply {
                animateIcon = true
                val title = context.resources.getString(R.string.product_view_refinancement_title)
                text = title
                visible()
            }
        }
    }

    fun setExtras(vararg extras: String?) {
        binding.productViewExtrasContainer?.let {
            createExtrasView(it, extras)
        }
    }

    /**
     * Clears previous children first, so repeated calls on a reused row don't pile up lines. Only
     * an empty array hides the container; a call with one null element still shows an empty
     * TextView.
     */
    private fun createExtrasView(productExtrasLayout: ViewGroup, extras: Array<out String?>?) {
        productExtrasLayout.removeAllViews()

        if (extras.isNullOrEmpty()) {
            productExtrasLayout.visibility = GONE
            return
        }

        productExtrasLayout.visibility = VISIBLE

        // Each entry gets its own TextView in the Body3 style and system_3 color, limited to two
        // lines and ellipsized at the end.
        extras.forEach { text ->
            TextView(context).also { extrasBinding ->
                extrasBinding.text = text
                extrasBinding.setTextAppearance(R.style.Dsd_Text_Body3)
                extrasBinding.setTextColor(resources.getColor(R.color.dsd_system_3, null))
                extrasBinding.maxLines = 2
                extrasBinding.ellipsize = TextUtils.TruncateAt.END

                productExtrasLayout.addView(extrasBinding)
            }
        }
    }

    fun setChevronVisibility(left: Boolean, right: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden chevron gives up its space to neighboring
        // views.
        binding.productViewChevronLeft?.visibility = if (left) VISIBLE else GONE
        binding.productViewChevronRight?.visibility = if (right) VISIBLE else GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Dims disabled rows to 40% opacity on top of the normal disabled state.
        alpha = if (enabled) 1f else 0.4f
    }
}
