/*
 * Handles a click on a transaction in the account details by choosing where to send the user from
 * the transaction's concrete type. Generic and Interac-reception transactions open the in-app
 * detail screen with their detail info and a matching detail type. Rebate transactions instead
 * open a browser page built from the configured host. Every browser opening also sets a static
 * refresh flag on the base details activity.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.detailscompte.model.EopRistourne
import com.gardebex.mobile.data.local.detailscompte.model.GenericTransaction
import com.gardebex.mobile.data.local.detailscompte.model.ReceptionVirementInteract
import com.gardebex.mobile.data.local.detailscompte.model.Transaction
import com.gardebex.mobile.data.remote.detailscompte.model.TypeDetailEopTransaction
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseActivity
import com.gardebex.mobile.ui.detailscompte.transaction.startTransactionDetailActivity

class EopActionHandler {

    /**
     * Any other Transaction subtype, and a generic or Interac transaction whose
     * transactionDetailInfo is null, leads to no navigation at all.
     */
    fun onDetailsClicked(activity: Activity, transaction: Transaction) {
        if (transaction is GenericTransaction) {
            transaction.transactionDetailInfo?.let { transactionDetailInfo ->
                activity.startTransactionDetailActivity(
                    transaction = transactionDetailInfo,
                    type = TypeDetailEopTransaction.GENERIC
                )
            }

        } else if (transaction is ReceptionVirementInteract) {
            transaction.transactionDetailInfo?.let { transactionDetailInfo ->
                activity.startTransactionDetailActivity(
                    transaction = transactionDetailInfo,
                    type = TypeDetailEopTransaction.RECEPTION_VIREMENT_INTERACT
                )
            }

        } else if (transaction is EopRistourne) {
            // The URL joins the configured host, a slash and the rebate's url, so the url is
            // expected without a leading slash.
            val host =
                AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST + "/" + transaction.url
            openTransactionBrowser(activity, Uri.parse(host))
        }

    }

    /**
     * The refresh flag is set after navigation is requested, and stays set until other code clears
     * it.
     */
    fun openTransactionBrowser(context: Context, uri: Uri) {
        Navigate.toFureteurTransactionnel(context, uri)
        EopAccountDetailsBaseActivity.shouldForceRefresh = true
    }
}
