/*
 * Binding adapters that turn account-details data and screen state into what the account-details
 * views show. Most adapters read only their arguments and views found by id under the bound view,
 * hiding or showing those views and setting their text. planTypeText passes the consumption text
 * to setPlanTypeText, which chooses singular or plural strings from the app language setting.
 * setEopRootVisibility switches among the host, the detail layout and the error view by ViewState.
 * setHeaderAccessibility does its work only in the accessible layout.
 */
package com.gardebex.mobile.ui.detailscompte

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan
import com.gardebex.mobile.databinding.EopBaseLayoutBinding
import com.gardebex.mobile.ui.detailscompte.utils.modifyConstraints
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.model.ViewState
import java.math.BigDecimal

@BindingAdapter("setAmount")
fun setAmount(view: TextView, amount: String?) {
    // A null amount reaches the formatter as a null BigDecimal, while a string that is not a
    // number makes the BigDecimal constructor throw NumberFormatException.
    view.text = NumberUtils.montantFormateur(view.context.getLocale(), amount?.let { BigDecimal(it) })
}

@BindingAdapter("eopAccountPlanTypeText")
fun planTypeText(view: ConstraintLayout, eopAccountPlan: EopAccountPlan?) {
    // The block shows only when both flags are true. A null plan or null flag hides it.
    if (eopAccountPlan?.indicateurAccessForfait == true && eopAccountPlan.indForfaitAdmissible == true) {
        // The text goes into a child view. If setPlanTypeText writes nothing, that child keeps its
        // previous text.
        val planTypeAccountText = view.findViewById<TextView>(R.id.transaction_consumption)
        setPlanTypeText(planTypeAccountText, eopAccountPlan)
        view.visible()
    } else {
        view.gone()
    }
}

@BindingAdapter("setVisibility")
fun setVisibility(view: View, isVisible: Boolean?) {
    // A null value leaves the current visibility unchanged rather than forcing the view hidden.
    if (isVisible != null) {
        view.setViewVisibility(isVisible)
    }
}

/**
 * Text is written only when typeForfait matches one of the three plan types and the needed counts
 * are non-empty. Otherwise the TextView is left untouched. Counts are compared as strings, so a
 * value like "01" takes the plural form.
 */
fun setPlanTypeText(view: TextView, eopAccountPlan: EopAccountPlan) {
    eopAccountPlan.typeForfait?.let { planType ->
        val numUsedTransactions = eopAccountPlan.nbreTransactionUtiliseForfait
        val numMaxTransactions = eopAccountPlan.nbreTransactionMaxForfait
        // French uses the singular for 0 and 1, English only for 1
        val useSingularLabel =
            if (PrefsManager.isLangueFrancais(view.context)) {
                (numUsedTransactions == "0" || numUsedTransactions == "1")
            } else {
                numUsedTransactions == "1"
            }

        when (planType) {
            AccountPlanType.PLAN_LIMITED.type -> {
                // A limited plan needs both counts. For example, used "3" and max "10" fill the
                // two placeholders of the plural string.
                if (!numUsedTransactions.isNullOrEmpty() && !numMaxTransactions.isNullOrEmpty()) {
                    view.text =
                        view.context.getString(
                            if (useSingularLabel) {
                                R.string.eop_account_plan_transaction_limited
                            } else {
                                R.string.eop_account_plan_transactions_limited
                            },
                            numUsedTransactions,
                            numMaxTransactions,
                        )
                }
            }

            AccountPlanType.PLAN_UNLIMITED.type -> {
                // Unlimited and other plans show only the used count, so the max count is not
                // checked here.
                if (!numUsedTransactions.isNullOrEmpty()) {
                    view.text =
                        view.context.getString(
                            if (useSingularLabel) {
                                R.string.eop_account_plan_transaction_unlimited
                            } else {
                                R.string.eop_account_plan_transactions_unlimited
                            },
                            numUsedTransactions,
                        )
                }
            }

            AccountPlanType.PLAN_OTHER.type -> {
                if (!numUsedTransactions.isNullOrEmpty()) {
                    view.text =
                        view.context.getString(
                            if (useSingularLabel) {
                                R.string.eop_account_plan_transaction_other
                            } else {
                                R.string.eop_account_plan_transactions_other
                            },
                            numUsedTransactions,
                        )
                }
            }
        }
    }
}

@SuppressLint("WrongConstant")
@BindingAdapter("eopAccountPlan", "currencyCode")
fun setTransactionLimitLabel(
    view: DsdLabel,
    eopAccountPlan: EopAccountPlan?,
    currencyCode: CodeDevise?,
) {
    // A US currency code hides the label whatever the plan, so only limited plans in other
    // currencies can show it.
    if (currencyCode == CodeDevise.US) {
        view.gone()
    } else if (eopAccountPlan?.typeForfait == AccountPlanType.PLAN_LIMITED.type) {
        // Only the reached and exceeded indicators show the label. Any other value, including
        // null, hides it.
        when (eopAccountPlan.indicateurTransactionForfait) {
            TransactionIndicatorType.PLAN_LIMIT_REACHED.type -> {
                // Every visible branch sets variant, text, icon and spoken description together,
                // so rebinding from one state to the other leaves nothing from the earlier state.
                view.variant = DsdLabel.Variant.BLUE
                view.text = view.context.getString(R.string.eop_label_transaction_limit_reached)
                view.icon = R.drawable.dsd_ic_alertes_contour_information
                view.iconContentDescription = view.context.getString(R.string.talkback_icon_label_notice)
                view.visible()
            }

            TransactionIndicatorType.PLAN_EXCEEDED.type -> {
                view.variant = DsdLabel.Variant.WARNING
                view.text = view.context.getString(R.string.eop_label_transaction_exceeded)
                view.icon = R.drawable.dsd_ic_alertes_contour_attention
                view.iconContentDescription = view.context.getString(R.string.talkback_icon_label_warning)
                view.visible()
            }

            else -> {
                view.gone()
            }
        }
    } else {
        view.gone()
    }
}

@BindingAdapter("debitCardBtnVisibility")
fun setVisibility(view: View, eopAccountData: EopAccountData?) {
    // The button is visible only for a CA-currency account with a debit card available. Null data
    // or a null holding hides it.
    val isVisible =
        eopAccountData?.detentionCompte?.carteDebitDisponible == true &&
            eopAccountData.detentionCompte?.codeDevise == CodeDevise.CA
    view.setViewVisibility(isVisible)
}

@BindingAdapter("eopDetailView", "errorView", "errorAlert", "viewState")
fun setEopRootVisibility(
    view: View,
    eopDetailBinding: EopBaseLayoutBinding,
    errorView: View,
    errorAlert: DsdAlert,
    viewState: ViewState<*>,
) {
    // The detail content is the root of the nested layout binding, so it is toggled through that
    // binding.
    val eopDetailView = eopDetailBinding.root

    when (viewState) {
        is ViewState.Loading -> {
            // While loading, the host, detail content and error view are all hidden at once.
            listOf(view, eopDetailView, errorView).forEach(View::gone)
        }

        is ViewState.Success -> {
            view.visible()
            eopDetailView.visible()
            errorView.gone()
        }

        is ViewState.Error -> {
            view.visible()
            // On error the host stays visible, but the detail content is swapped for the error
            // view.
            eopDetailView.gone()
            val errorCode = viewState.error.piseErrorCode
            if (errorCode.isNotEmpty()) {
                // The code is appended to the alert's current text, so "Service unavailable" with
                // code "E12" becomes "Service unavailable (E12)".
                errorAlert.text = "${errorAlert.text} ($errorCode)"
            }
            errorView.visible()
        }

        else -> {}
    }
}

@BindingAdapter("setHeaderAccessibility")
fun setHeaderAccessibility(view: View, eopAccountData: EopAccountData?) {
    // All changes below apply only when the resources select the accessible layout. Otherwise the
    // header is left as laid out.
    if (AccessibilityUtil.showAccessibleLayout(view.resources)) {
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.account_detail_card_constraint)
        val currentBalanceLabel = view.findViewById<TextView>(R.id.current_balance_label)
        val currentBalance = view.findViewById<TextView>(R.id.current_balance)
        val transactionConsumption = view.findViewById<ConstraintLayout>(R.id.eop_block_transaction_consumption)

        val manuelFundsOnHoldBanner = view.findViewById<DsdAlert>(R.id.manuel_funds_on_hold_banner)
        val accountFundsOnHoldBanner = view.findViewById<DsdAlert>(R.id.eop_account_fund_on_hold_message)

        // The card's constraints for the balance label, balance and consumption block are changed
        // before any focus is set.
        constraintLayout.modifyConstraints {
            removeEndConstraints(currentBalanceLabel.id, currentBalance.id, transactionConsumption.id)
        }

        // For the two banners, the icon views become headings rather than the alerts themselves.
        val views: Array<View> =
            arrayOf(currentBalanceLabel, manuelFundsOnHoldBanner.icon, accountFundsOnHoldBanner.icon)
        views.forEach { headingView ->
            headingView.focusableForAccessibilityHeading()
        }

        eopAccountData?.let {
            val accountTitleSection = view.findViewById<LinearLayout>(R.id.account_title_section)
            val productTitle = view.findViewById<TextView>(R.id.account_name_title)
            // With no account designation text, only the product title is a heading. Otherwise the
            // whole title section is announced as one heading.
            if (it.detentionCompte?.texteDesignationCompte.isNullOrEmpty()) {
                productTitle.focusableForAccessibilityHeading()
            } else {
                accountTitleSection.focusableForAccessibilityHeading()
            }
        }
    }
}
