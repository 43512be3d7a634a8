/*
 * Builds a Transaction from a TransactionDto and adds an optional TransactionDetailInfo and an
 * allowAccessToDetail flag. The constructor declares DomainParsingException and ParseException for
 * Java callers.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.TransactionDto
import com.gardebex.mobile.fondations.util.coroutine.DomainParsingException
import java.text.ParseException

class GenericTransaction @Throws(DomainParsingException::class, ParseException::class) constructor(
    transactionDto: TransactionDto,
    val transactionDetailInfo: TransactionDetailInfo?,
    val allowAccessToDetail: Boolean
) : Transaction(transactionDto)
