/*
 * A Transaction built from a TransactionDto that also carries a Uri.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.net.Uri
import com.gardebex.mobile.data.remote.detailscompte.model.TransactionDto
import com.gardebex.mobile.fondations.util.coroutine.DomainParsingException
import java.text.ParseException

class EopRistourne @Throws(DomainParsingException::class, ParseException::class) constructor(
    transactionDto: TransactionDto,
    val url: Uri
) : Transaction(transactionDto)
