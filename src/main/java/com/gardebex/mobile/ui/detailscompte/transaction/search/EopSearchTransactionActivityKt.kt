@file:JvmName("EopSearchTransactionActivityKt")

package com.gardebex.mobile.ui.detailscompte.transaction.search

import android.app.Activity
import android.content.Intent

/**
 * The token travels as an intent extra under EXTRA_EOP_AUTH_TOKEN, which the activity reads when
 * results arrive.
 */
fun Activity.startSearchTransactionsActivity(authToken: String) {
    val intent = Intent(this, EopSearchTransactionActivity::class.java).apply {
        putExtra(EopSearchTransactionActivity.EXTRA_EOP_AUTH_TOKEN, authToken)
    }
    startActivity(intent)
}
