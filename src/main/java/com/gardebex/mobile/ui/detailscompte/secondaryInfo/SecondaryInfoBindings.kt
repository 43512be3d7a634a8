/*
 * Android data-binding adapters that fill an account's secondary info block. They write TalkBack
 * descriptions built from title and amount pairs, show or hide the financing, funds-on-hold, plan,
 * daily-limit and monthly-fee rows, and make rows look tappable with the theme's
 * selectableItemBackground. Each adapter runs when its layout attributes change and looks up child
 * views by id under its receiver, so the receiver must be the layout that holds those ids. In
 * accessibility mode, setAccessibility rebuilds nested ConstraintLayouts as vertical chains and
 * marks the section titles as headings.
 */
package com.gardebex.mobile.ui.detailscompte.secondaryInfo

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan
import com.gardebex.mobile.data.local.detailscompte.model.FinancementDisponible
import com.gardebex.mobile.data.local.detailscompte.model.TypeFinancement
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.model.piseErrorCode
import com.gardebex.mobile.ui.detailscompte.setPlanTypeText
import com.gardebex.mobile.ui.detailscompte.utils.formatAmountForTalkback
import com.gardebex.mobile.ui.detailscompte.utils.modifyConstraints
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.extensions.getChildren
import com.gardebex.mobile.ui.util.extensions.toBigDecimalSafe
import java.math.BigDecimal

/**
 * The bound value is never read; a change in it only reruns the adapter. The adapter reads the
 * current texts of both child TextViews, so it must run after they are set.
 */
@BindingAdapter("infoBlockAccountNumberDescription")
fun ConstraintLayout.setInfoBlockAccountNumberDescription(any: Any?) {
    val accountNumberLabel = findViewById<TextView>(R.id.eop_info_account_no_title)
    val accountNumber = findViewById<TextView>(R.id.eop_info_account_no)
    var desc = accountNumberLabel.text
    // Produces "<label>, <formatted number>" and sets it on the container, so TalkBack reads the
    // whole row as one item.
    desc = "$desc, ${formatAmountForTalkback(accountNumber.text.toString())}"
    contentDescription = desc
}

@BindingAdapter("infoBlockAccountBalanceDescription")
fun ConstraintLayout.setInfoBlockAccountBalanceDescription(any: Any?) {
    val balanceTitle = findViewById<TextView>(R.id.eop_info_balance_description)
    val balanceAmount = findViewById<TextView>(R.id.eop_info_balance_amount)
    var desc = balanceTitle.text
    desc = "$desc, ${formatAmountForTalkback(balanceAmount.text.toString())}"
    contentDescription = desc
}

@BindingAdapter("availableBalanceDescription")
fun ConstraintLayout.setAvailableBalanceDescription(any: Any?) {
    val titleAvailableBalance = findViewById<TextView>(R.id.eop_info_available_balance_description)
    val availableBalanceAmount = findViewById<TextView>(R.id.eop_info_balance_available_balance_amount)
    var desc = titleAvailableBalance.text
    desc = "$desc, ${formatAmountForTalkback(availableBalanceAmount.text.toString())}"
    // Unlike the two adapters above, the description goes on the title view, not on the container.
    titleAvailableBalance.contentDescription = desc
}

@BindingAdapter("typeFinancement", "creditLineAvailableAmount", "creditCardAvailable", "isOverdraftCreditCardClickable")
fun View.setFinanceSection(
    financementDisponible: FinancementDisponible?,
    creditLineAvalAmount: String?,
    creditCardAvailable: Boolean,
    isOverdraftCreditCardClickable: Boolean
) {
    // montant is null only when creditLineAvalAmount is null or empty.
    val montant = creditLineAvalAmount?.takeIf { it.isNotEmpty() }?.toBigDecimal()
    val montantFormate = NumberUtils.montantFormateur(context.getLocale(), montant)
    val overdraftTitle = findViewById<TextView>(R.id.eop_info_available_overdraft_description)
    val availableOverdraft = findViewById<TextView>(R.id.eop_info_available_overdraft_amount)
    val rightArrowIcon = findViewById<View>(R.id.ic_chevron_right1)
    val financementSection = findViewById<View>(R.id.eop_info_block_available_overdraft)
    val overdraftErrorCardView = findViewById<CardView>(R.id.eop_info_block_available_overdraft_error_card)
    val overdraftInfo = findViewById<ConstraintLayout>(R.id.eop_info_block_available_overdraft_info)

    availableOverdraft.text = if (creditLineAvalAmount.isNullOrEmpty()) context.getString(R.string.NOT_AVAILABLE) else montantFormate

    // Resets to the info state on every call, so an error card from an earlier binding does not
    // stay when the views are rebound.
    overdraftInfo.visible()
    overdraftErrorCardView.gone()

    // A missing financing object shows the error card in place of the info, the same as SLA below.
    if (financementDisponible == null) {
        overdraftErrorCardView.visible()
        overdraftInfo.gone()
    } else when (financementDisponible.financementDisponible) {
        TypeFinancement.MARGE_CREDIT -> {
            overdraftTitle.text = context.getString(
                R.string.eop_balance_calculation_available_overdraft,
                context.getString(R.string.available_overdraft_line_of_credit)
            )
        }
        TypeFinancement.PROTECTION_DECOUVERT -> {
            overdraftTitle.text = context.getString(
                R.string.eop_balance_calculation_available_overdraft,
                context.getString(R.string.available_overdraft_credit_card)
            )
            // The arrow and ripple background appear only when both flags are true. Otherwise the
            // arrow is hidden and the row stops taking clicks.
            if (creditCardAvailable && isOverdraftCreditCardClickable) {
                rightArrowIcon.visibility = View.VISIBLE

                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                setBackgroundResource(outValue.resourceId)
            } else {
                rightArrowIcon.visibility = View.GONE
                isClickable = false
            }
        }
        // Hides the whole financing section, not just its info part.
        TypeFinancement.AUCUN -> {
            financementSection.gone()
        }
        // Any other financing type keeps the info visible and leaves the title text unchanged.
        TypeFinancement.SLA -> {
            overdraftErrorCardView.visible()
            overdraftInfo.gone()
        }
        else -> {
        }
    }
}

@BindingAdapter("hasFundsOnHold", "fundsOnHoldAmount")
fun View.setFundsOnHold(hasFundsOnHold: Boolean, fundsOnHoldAmount: String?) {
    val amountTextView = findViewById<TextView>(R.id.eop_info_funds_on_hold_amount)
    val rightArrowIcon = findViewById<View>(R.id.ic_chevron_right2)

    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

    // With funds on hold, the bound amount is formatted and the row gets a ripple. Without them,
    // the FUNDS_ZERO string is parsed as a number, shown, and the arrow is hidden.
    if (hasFundsOnHold) {
        amountTextView.text = NumberUtils.montantFormateur(context.getLocale(), fundsOnHoldAmount?.toBigDecimal())
        setBackgroundResource(outValue.resourceId)
    } else {
        amountTextView.text = NumberUtils.montantFormateur(context.getLocale(), context.getString(R.string.FUNDS_ZERO).toBigDecimal())
        rightArrowIcon.gone()
    }
}

@BindingAdapter("setConstraintMaxWidth")
fun View.setConstraintMaxWidth(isAccessibility: Boolean) {
    // A layoutParams of another type makes this cast throw, so the receiver must be a direct child
    // of a ConstraintLayout. The max width is only set when isAccessibility is true and is not
    // reset when it is false.
    val constraintTextView = layoutParams as ConstraintLayout.LayoutParams?
    if (isAccessibility && constraintTextView != null) {
        constraintTextView.matchConstraintMaxWidth = context.resources.getDimensionPixelSize(R.dimen.eop_account_deposit_label_max_width)
    }
}

@BindingAdapter("setAccessibility")
fun setAccessibility(view: View, isAccessibility: Boolean) {
    // Chains the layout first, then marks the headings.
    if (isAccessibility) {
        setAccessibilityLayout(view)
        setAccessibilityHeading(view)
    }
}
@BindingAdapter("setCanadianOnlyVisibility")
fun View.setCanadianOnlyVisibility(codeDevise: CodeDevise?) {
    // A null currency hides the view.
    this.visibility = if (codeDevise == CodeDevise.CA) View.VISIBLE else View.GONE
}

@BindingAdapter("eopAccountPlan")
fun View.setTransactionPlan(eopAccountPlan: EopAccountPlan?) =
    eopAccountPlan?.let {
        setTransactionPlanBlockVisibility(it)
        setTransactionArrowVisibility(it)
        setPlanDescription(it)
        setPlanTypeText(findViewById(R.id.eop_information_account_plan_transaction), it)
    }

@BindingAdapter("debitCardAvailable")
fun View.setDebitCardAvailable(debitCardAvailable: Boolean) {
    val dailyLimitATM = findViewById<View>(R.id.eop_info_block_atm_daily_limit)
    val dailyLimitDirect = findViewById<View>(R.id.eop_info_block_direct_daily_limit)
    val dailyLimitATMRedirection = findViewById<View>(R.id.eop_atm_daily_limit_redirection)
    val dailyLimitDirectRedirection = findViewById<View>(R.id.eop_direct_daily_limit_redirection)

    // With a debit card, both limit rows get a ripple. Without one, their redirection arrows are
    // hidden and the rows stop taking clicks.
    if (debitCardAvailable) {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        dailyLimitATM.setBackgroundResource(outValue.resourceId)
        dailyLimitDirect.setBackgroundResource(outValue.resourceId)
    } else {
        dailyLimitATMRedirection.visibility = View.GONE
        dailyLimitDirectRedirection.visibility = View.GONE
        dailyLimitATM.isClickable = false
        dailyLimitDirect.isClickable = false
    }
}

// Stacks the leaf views of each nested layout into a vertical chain.
private fun setAccessibilityLayout(view: View) {
    // A DsdLabel is a ViewGroup but is treated as a leaf, so its inner views are not chained. Each
    // nested group is chained on its own and left out of its parent's list. For example, a
    // ConstraintLayout holding A, a ConstraintLayout of C and D, and E gives chains [A, E] and [C,
    // D].
    if (view is ViewGroup && view !is DsdLabel) {
        val list = mutableListOf<View>()
        for (child in view.getChildren()) {
            if (child is ViewGroup && child !is DsdLabel) {
                setAccessibilityLayout(child)
            } else {
                list += child
            }
        }

        // A group that is not a ConstraintLayout still recurses, but its own leaves are not
        // chained.
        if (view is ConstraintLayout) {
            view.modifyConstraints {
                createVerticalChain(list)
            }
        }
    }
}

private fun setAccessibilityHeading(view: View) {
    // All six ids must exist under the view: a lookup that finds nothing gives null, and the
    // heading call on it would fail.
    val headers = listOf(
        view.findViewById<TextView>(R.id.eop_info_balance_calculation_title),
        view.findViewById<TextView>(R.id.eop_information_account_details_title),
        view.findViewById<TextView>(R.id.eop_information_monthly_fee_title),
        view.findViewById<TextView>(R.id.eop_information_account_plan_title),
        view.findViewById<TextView>(R.id.eop_daily_limit_title),
        view.findViewById<TextView>(R.id.eop_info_direct_deposit_title)

    )
    for (accessibilityHeader in headers) {
        accessibilityHeader.focusableForAccessibilityHeading()
    }
}

private fun View.setTransactionPlanBlockVisibility(eopAccountPlan: EopAccountPlan) {
    // Both flags must be exactly true; null counts as false.
    visibility =
        if (eopAccountPlan.indicateurAccessForfait == true && eopAccountPlan.indForfaitAdmissible == true) View.VISIBLE else View.GONE
}

private fun View.setTransactionArrowVisibility(eopAccountPlan: EopAccountPlan) {
    val planRightArrow: AppCompatImageView = findViewById(R.id.eop_information_account_plan_arrow)
    val planCardView = findViewById<ConstraintLayout>(R.id.eop_information_account_plan_block)

    val outValue = TypedValue()
    planCardView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

    // Only an editable plan gets the arrow and the ripple background on the plan block.
    if (eopAccountPlan.indicateurModifiableForfait == true) {
        planRightArrow.visible()
        planCardView.setBackgroundResource(outValue.resourceId)
    } else {
        planRightArrow.gone()
    }
}

private fun View.setPlanDescription(eopAccountPlan: EopAccountPlan) {
    val forfaitText = eopAccountPlan.nomForfaitActuel
    // A null or empty plan name leaves the description's current text in place.
    if (!forfaitText.isNullOrEmpty()) {
        findViewById<TextView>(R.id.eop_information_account_plan_description).text = forfaitText
    }
}

@BindingAdapter("monthlyFeeCardVisible")
fun View.setMonthlyFeeCardVisible(indicateurMessageFraisMensuel: Boolean) {
    this.visibility = if (indicateurMessageFraisMensuel) View.VISIBLE else View.GONE
}

@BindingAdapter("monthlyFeeDescription")
fun TextView.setMonthlyFeeDescription(montantMessageFraisMensuel: String?) {
    montantMessageFraisMensuel?.let {
        // Whitespace is removed before the amount goes into the message, e.g. "4.95 $" becomes
        // "4.95$". A null amount leaves the text unchanged.
        this.text = context.getString(R.string.eop_monthly_fee_description, it.filterNot { char -> char.isWhitespace() })
    }
}

@BindingAdapter("containerClickable")
fun View.setContainerClickable(isClickable: Boolean) {
    // Passing false does not remove a ripple background set by an earlier true.
    this.isClickable = isClickable
    if (isClickable){
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        this.setBackgroundResource(outValue.resourceId)
    }
}

@BindingAdapter("setDailyLimitAmount")
fun TextView.setDailyLimitAmount(amount: String?) {
    val bigDecimalAmount = amount?.toBigDecimalSafe()
    // A null amount gives scale 0.
    val scale = bigDecimalAmount?.scale() ?: 0

    // Decimals are shown only when the amount has a fractional part
    text = NumberUtils.montantFormateur(context.getLocale(), bigDecimalAmount,
        if (bigDecimalAmount?.remainder(BigDecimal.ONE) != BigDecimal.ZERO.setScale(scale)) {
            scale
        } else {
            0
        }
    )
}

@BindingAdapter("dsdAlert", "accountPlanResult")
fun View.setAccountPlanAlert(alert: DsdAlert, result: Outcome<*>?) {
    // Success hides the alert. Error appends the code, e.g. "X" with code "E1" becomes "X (E1)",
    // then shows the alert. A null or any other outcome leaves the visibility as it is.
    if (result is Outcome.Success<*>) {
        gone()
    } else if (result is Outcome.Error) {
        val statusCode = result.piseErrorCode()
        if (statusCode.isNotEmpty()) {
            alert.text = "${alert.text} ($statusCode)"
        }
        visible()
    }
}
