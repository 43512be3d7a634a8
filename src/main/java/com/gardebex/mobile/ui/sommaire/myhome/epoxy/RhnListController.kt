/*
 * Builds one RhnCard model for each home loan in the list passed as data. Each card shows the
 * loan's folio, description, institution and balance, plus a title and text chosen by the loan's
 * rhn mode. The text embeds the reminder date in a pattern that depends on the French-language
 * preference. A click on a card calls the Listener with the loan that built it.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy

import android.content.Context
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.RhnCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.RhnCardModel_
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.epoxy.BaseTypedEpoxyController

class RhnListController(val context: Context, val listener: Listener) : BaseTypedEpoxyController<Any>() {

    interface Listener {
        fun onCardClicked(homeLoan: MyHomeEpoxyViewModel.MyHomeLoanViewModel)
    }

    /**
     * Casts the untyped data to a loan list and delegates; null passes through and adds no cards.
     */
    override fun buildModels(data: Any?) {
        buildModels(data as List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>?)
    }

    protected fun buildModels(data: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>?) {
        data?.forEach { homeLoan ->
            buildLoanRenewItem(homeLoan)
        }
    }

    private fun buildLoanRenewItem(homeLoan: MyHomeEpoxyViewModel.MyHomeLoanViewModel) {
        // French uses day-month-year order; otherwise it is month-day-year with a comma.
        val formatter = if (PrefsManager.isLangueFrancais(context)) "d MMMM yyyy" else "MMMM d, yyyy"
        val descriptionTitle =
            homeLoan.rhn?.mode?.titleRes?.let {
                context.getString(
                    it
                )
            }
        // This is null when rhn, mode or descriptionRes is missing; otherwise the reminder date,
        // read as yyyyMMdd, fills the resource's format placeholder.
        val description = homeLoan.rhn?.mode?.descriptionRes?.let {
            String.format(
                context.getString(it),
                DateFormatter.formatDate(context, homeLoan.loanReminderDate, "yyyyMMdd", formatter)
            )
        }
        // productTitle serves as both the model id and the displayed folio number.
        RhnCardModel_()
            .id(homeLoan.productTitle)
            .folioNumber(homeLoan.productTitle)
            .title(homeLoan.description)
            .subtitle(homeLoan.institutionName)
            .loanBalance(homeLoan.loanBalance)
            .descriptionTitle(descriptionTitle)
            .description(description)
            .listener(object : RhnCard.Listener {
                override fun onCardClicked() {
                    listener.onCardClicked(homeLoan)
                }
            })
            .addTo(this)
    }
}
