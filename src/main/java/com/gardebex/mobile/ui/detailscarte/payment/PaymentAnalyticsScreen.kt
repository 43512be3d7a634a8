/*
 * Base for payment analytics screens: a subclass supplies screenName, and pageViewed reports it
 * through AnalyticsHelper. The companion's convertDate rewrites day-month-year text as
 * year-month-day.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import java.text.SimpleDateFormat
import java.util.Locale

abstract class PaymentAnalyticsScreen{
    val transactionEventCategory = "Transaction"
    val clickEventCategory = "Clic"
    val actionEvent = "action"

    abstract val screenName : String



    fun pageViewed(){

        AnalyticsHelper.sendScreenEvent(screenName)

    }

    companion object{
        /**
         * Parses with the dd-MM-yyyy pattern, then reuses the same formatter with the yyyy-MM-dd
         * pattern. Text that fails to parse, including any thrown exception, yields an empty
         * string.
         */
        fun convertDate(date : String) : String{
            try {
                val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                format.parse(date)?.let {
                    format.applyPattern("yyyy-MM-dd")
                    return format.format(it)
                }
            }
            catch (ex : Exception){

            }
            return ""
        }
    }

}
