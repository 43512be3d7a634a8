package com.gardebex.mobile.ui.cardlist

import androidx.annotation.StringRes
import java.math.BigDecimal
import java.util.Date

/**
 * Open to the item types of other screens (account transactions extend it). Footer and
 * TitleHeader group their own variants, while EmptyHeader sits outside TitleHeader.
 */
abstract class CardListItem {
    sealed class Footer : CardListItem()
    data class TotalFooter(val total: BigDecimal, val totalColorRes: Int? = null) : Footer()
    object EmptyFooter : Footer()
    sealed class TitleHeader : CardListItem()
    object Space : CardListItem()
    data class DateTitleHeader(val date: Date) : TitleHeader()
    data class StringResTitleHeader(@StringRes val titleRes: Int) : TitleHeader()
    object EmptyHeader : CardListItem()
    data class ErrorCell(val errorCode: String? = null, @StringRes val errorMessage: Int? = null) : CardListItem()
    data class MessageBody(@StringRes val textRes: Int) : CardListItem()
}
