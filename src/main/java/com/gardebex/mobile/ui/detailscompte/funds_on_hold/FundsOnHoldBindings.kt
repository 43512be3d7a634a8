/*
 * Data-binding adapters for the funds-on-hold layouts. They turn decimal strings into
 * locale-formatted amounts, fill the on-hold list, and build accessibility descriptions by joining
 * a label's text with its amount's text. The list adapter and the description adapter each run
 * AvailableFundsModel.assembleOnHoldFundsList on their input. Amounts are parsed with BigDecimal,
 * so a non-numeric string throws NumberFormatException, while null is passed on to the formatter.
 */
package com.gardebex.mobile.ui.detailscompte.funds_on_hold

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscompte.model.AvailableFundsModel
import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.ListeDisponibiliteFonds
import com.gardebex.mobile.ui.detailscompte.utils.EOPSoldeFormatter
import com.gardebex.mobile.ui.util.extensions.locale
import java.math.BigDecimal

/**
 * The parameter is ignored; binding any changing value just reruns this adapter. It reads the
 * TextViews' current text, so the description matches the amounts only if they were bound first,
 * and both ids must exist in the layout.
 */
@BindingAdapter("fundsDepositedContentDescription")
fun ConstraintLayout.setFundsDepositedContentDescription(any: Any?) {
  val label = findViewById<TextView>(R.id.funds_deposited_label)
  val value = findViewById<TextView>(R.id.funds_deposited_amount)

  this.contentDescription = "${label.text}, ${value.text}"
}

@BindingAdapter("authorizedTransitLabelAmountDescription")
fun ConstraintLayout.setAuthorizedTransitLabelAmountDescription(any: Any?) {
  val label = findViewById<TextView>(R.id.authorized_transit_label)
  val value = findViewById<TextView>(R.id.authorized_transit_amount)

  // Unlike the other two description adapters, this one sets the description on the label view,
  // not on the enclosing layout.
  label.contentDescription = "${label.text}, ${value.text}"
}

@BindingAdapter("fundsOnHoldCalculationLabelAmountDescription")
fun ConstraintLayout.setFundsOnHoldCalculationLabelAmountDescription(any: Any?) {
  val label = findViewById<TextView>(R.id.funds_on_hold_calculation_total_label)
  val value = findViewById<TextView>(R.id.funds_on_hold_calculation_total_amount)

  this.contentDescription = "${label.text}, ${value.text}"
}

@BindingAdapter("onHoldFundsList")
fun RecyclerView.setAvailableOnHoldFundsList(fundsOnHoldList: List<ListeDisponibiliteFonds>) {
  // Each time the binding fires, a fresh layout manager and adapter are installed over the newly
  // assembled list.
  val assembledFundsOnHoldList = AvailableFundsModel.assembleOnHoldFundsList(this.context, fundsOnHoldList)
  this.layoutManager = LinearLayoutManager(this.context)
  this.setHasFixedSize(true)
  this.adapter = AvailableOnHoldFundsListAdapter(assembledFundsOnHoldList)
}

@BindingAdapter("fundsOnHoldDescription")
fun TextView.setFundsOnHoldDescription(fundsOnHoldList: List<ListeDisponibiliteFonds>) {
  val assembledList = AvailableFundsModel.assembleOnHoldFundsList(this.context, fundsOnHoldList)

  this.text = with(assembledList) {
    // The count is taken after assembly: two or more entries pick the plural text, while one entry
    // or none picks the singular.
    val description = when {
      size > 1 -> R.string.funds_on_hold_available_description
      else -> R.string.fund_on_hold_available_description
    }

    this@setFundsOnHoldDescription.context.getText(description)
  }
}

/**
 * The amount is parsed as BigDecimal before formatting, so locale formatting applies the same way
 * whatever decimal string arrives.
 */
internal fun formatFundsOnHoldAmount(context: Context, amount: String?): String {
  return NumberUtils.montantFormateur(
    context.locale,
    amount?.let { BigDecimal(it) },
  )
}

@BindingAdapter("onHoldAmount")
fun TextView.setOnHoldFundsAmount(amount: String?) {
  this.text = formatFundsOnHoldAmount(this.context, amount)
}

@BindingAdapter("onTotalFundsOnHoldAmount", "codeDevise")
fun TextView.setOnTotalFundsOnHoldAmount(amount: String?, codeDevise: CodeDevise?) {
  // Both branches call the same formatter, so the only effect of the split is that a null currency
  // falls back to CA; US and other currencies pass through unchanged.
  this.text = if (codeDevise == CodeDevise.US) {
    EOPSoldeFormatter.formatAmount(PrefsManager.isLangueFrancais(this.context), amount, codeDevise)
  } else {
    EOPSoldeFormatter.formatAmount(
      PrefsManager.isLangueFrancais(this.context),
      amount,
      codeDevise ?: CodeDevise.CA,
    )
  }
}

@BindingAdapter("authorizedTransit")
fun TextView.setAuthorizedTransitAmount(authorizedTransit: String?) {
  this.text = NumberUtils.montantFormateur(
    this.context.locale,
    authorizedTransit?.let { BigDecimal(it) },
  )
}

@BindingAdapter("fundsDeposited", "authorizedTransit")
fun TextView.setTotalOnHoldFundsAmount(fundsDeposited: String?, authorizedTransit: String?) {
  val fundsDepositedNumber = fundsDeposited?.let { BigDecimal(it) }
  // For example, deposited "150.00" and transit "40.00" give 110.00. A null transit counts as
  // zero, and a null deposit gives a null total, which is still passed to the formatter.
  val totalOnHoldAmount = fundsDepositedNumber?.subtract(authorizedTransit?.let { BigDecimal(it) } ?: BigDecimal.ZERO)
  this.text = NumberUtils.montantFormateur(this.context.locale, totalOnHoldAmount)
}
