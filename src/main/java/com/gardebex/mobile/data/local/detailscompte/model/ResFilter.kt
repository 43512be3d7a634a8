/*
 * Defines the selectable filters of a transaction list, each labeled by a string resource and
 * carrying a mutable selection flag. Period filters hold the dates they cover. The withdraw,
 * transfer and deposit filters have private constructors, so their instances come only from the
 * companion values() lists, from mapFromType for a server type key, or from copy(). Each copy()
 * builds a new instance of the same kind with the same label and fields and carries isSelected
 * over, so a caller can change the copy's selection without touching the original.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import androidx.annotation.StringRes
import com.gardebex.mobile.R
import java.util.Calendar

/**
 * isSelected overrides the Filter property and starts false for every subclass, since none passes
 * a value for it.
 */
sealed class ResFilter(@StringRes val nameRes: Int, override var isSelected: Boolean = false) : Filter {

    // Use a Filter subclass that can have dynamic nameRes...
    abstract class PeriodFilter(@StringRes nameRes: Int) : ResFilter(nameRes)

    abstract class DynamicFilter(@StringRes nameRes: Int) : ResFilter(nameRes)

    /**
     * Always labeled with the fixed last-seven-days string, whatever fromDate and toDate hold.
     */
    class OneWeekPeriod(val fromDate: Calendar, val toDate: Calendar) :
        PeriodFilter(R.string.filter_last_seven_day) {
        override fun copy(): ResFilter =
            OneWeekPeriod(fromDate, toDate).also { it.isSelected = isSelected }

    }

    /**
     * An explicit nameRes replaces the label derived from the month; mapMonthName runs only when
     * nameRes is null.
     */
    class MonthPeriod(val month: Calendar, nameRes: Int? = null) :
        PeriodFilter(nameRes ?: mapMonthName(month)) {
        /**
         * Here nameRes is the inherited, already resolved label, so the copy keeps the original
         * label without recomputing it from the month.
         */
        override fun copy(): ResFilter =
            MonthPeriod(month, nameRes).also { it.isSelected = isSelected }

        companion object {
            /**
             * Reads Calendar.MONTH, so a Calendar set to March returns R.string.month_march; any
             * other value, such as Calendar.UNDECIMBER, falls back to the generic period label.
             */
            private fun mapMonthName(monthYear: Calendar): Int {
                return when (monthYear.get(Calendar.MONTH)) {
                    Calendar.JANUARY -> R.string.month_january
                    Calendar.FEBRUARY -> R.string.month_febuary
                    Calendar.MARCH -> R.string.month_march
                    Calendar.APRIL -> R.string.month_april
                    Calendar.MAY -> R.string.month_may
                    Calendar.JUNE -> R.string.month_june
                    Calendar.JULY -> R.string.month_july
                    Calendar.AUGUST -> R.string.month_august
                    Calendar.SEPTEMBER -> R.string.month_september
                    Calendar.OCTOBER -> R.string.month_october
                    Calendar.NOVEMBER -> R.string.month_november
                    Calendar.DECEMBER -> R.string.month_december
                    else -> R.string.filter_type_period
                }
            }
        }
    }

    //With dynamic nameRes we can use a companion :
    class WithdrawFilter private constructor(@StringRes nameRes: Int) : DynamicFilter(nameRes) {

        override fun copy(): ResFilter =
            WithdrawFilter(nameRes).also { it.isSelected = isSelected }

        companion object {

            /**
             * Builds new unselected instances on each call, so selecting an entry never marks
             * entries in a list returned by an earlier call.
             */
            fun values(): List<ResFilter> = listOf(
                WithdrawFilter(R.string.filter_withdraw_purchases),
                WithdrawFilter(R.string.filter_withdraw_payments),
                WithdrawFilter(R.string.filter_withdraw_transfers),
                WithdrawFilter(R.string.filter_withdraw_atm),
                WithdrawFilter(R.string.filter_withdraw_cheques),
                WithdrawFilter(R.string.filter_withdraw_fees),
                WithdrawFilter(R.string.filter_withdraw_all)
            )

            /**
             * Maps a server type key to its label; for example, "guichetAutomatique" gives
             * filter_withdraw_atm. The match is case-sensitive, and any unknown key, including an
             * empty one, falls back to the all option.
             */
            fun mapFromType(type: String): WithdrawFilter {
                return WithdrawFilter(
                    when (type) {
                        "achats" -> R.string.filter_withdraw_purchases
                        "paiements" -> R.string.filter_withdraw_payments
                        "virements" -> R.string.filter_withdraw_transfers
                        "guichetAutomatique" -> R.string.filter_withdraw_atm
                        "cheques" -> R.string.filter_withdraw_cheques
                        "frais" -> R.string.filter_withdraw_fees
                        else -> R.string.filter_withdraw_all
                    }
                )
            }
        }
    }

    class TransferFilter private constructor(@StringRes nameRes: Int) : DynamicFilter(nameRes) {

        override fun copy(): ResFilter =
            TransferFilter(nameRes).also { it.isSelected = isSelected }

        companion object {

            /**
             * Returns six fresh unselected instances, with the all option last.
             */
            fun values(): List<ResFilter> = listOf(
                TransferFilter(R.string.filter_transfert_interac),
                TransferFilter(R.string.filter_transfert_between_accounts),
                TransferFilter(R.string.filter_transfert_international),
                TransferFilter(R.string.filter_transfert_gardebex),
                TransferFilter(R.string.filter_transfert_inter),
                TransferFilter(R.string.filter_transfert_all)
            )

            /**
             * Unmatched keys, including a different case such as "Interac", fall back to
             * filter_transfert_all.
             */
            fun mapFromType(type: String): TransferFilter {
                return TransferFilter(
                    when (type) {
                        "entreComptes" -> R.string.filter_transfert_between_accounts
                        "entrePersonneGardebex" -> R.string.filter_transfert_gardebex
                        "internationaux" -> R.string.filter_transfert_international
                        "interac" -> R.string.filter_transfert_interac
                        "interinstitutions" -> R.string.filter_transfert_inter
                        else -> R.string.filter_transfert_all
                    }
                )
            }
        }
    }

    class DepositFilter private constructor(@StringRes nameRes: Int) : DynamicFilter(nameRes) {

        override fun copy(): ResFilter =
            DepositFilter(nameRes).also { it.isSelected = isSelected }

        companion object {

            fun values(): List<ResFilter> = listOf(
                DepositFilter(R.string.filter_deposit_transfert),
                DepositFilter(R.string.filter_deposit_cheques),
                DepositFilter(R.string.filter_deposit_all)
            )

            /**
             * The key "virements" maps here to a deposit label, while WithdrawFilter maps the same
             * key to its own transfers label, so the result depends on which class's mapper is
             * called.
             */
            fun mapFromType(type: String): DepositFilter {
                return DepositFilter(
                    when (type) {
                        "virements" -> R.string.filter_deposit_transfert
                        "cheques" -> R.string.filter_deposit_cheques
                        else -> R.string.filter_deposit_all
                    }
                )
            }
        }
    }
}
