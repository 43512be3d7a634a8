/*
 * Builds the navigation action from the all-statements screen to the monthly statement screen,
 * bundling the card summary, the chosen year and the statement list. The private action class can
 * only be reached through the companion factory. Its arguments are rebuilt into a fresh Bundle
 * each time the property is read.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import java.io.Serializable

class EopAccountDetailsAllStatementsFragmentDirections private constructor() {
    private data class ActionAllStatementFragmentToMonthlyStatementFragment(
        val cardSummary: EopCardSummary,
        val statementYear: String,
        val statementList: Array<EopStatementModel?>
    ) : NavDirections {
        override val actionId: Int = R.id.action_allStatementFragment_to_monthlyStatementFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // Uses the same key and the same Parcelable-then-Serializable order as
            // EopAccountDetailsAllStatementsFragmentArgs.toBundle.
            if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
                result.putParcelable("cardSummary", this.cardSummary as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
                result.putSerializable("cardSummary", this.cardSummary as Serializable)
            } else {
                throw UnsupportedOperationException(EopCardSummary::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("statementYear", this.statementYear)
            // Passing this array to putParcelableArray requires EopStatementModel to be a
            // Parcelable type, and the declared element type allows null entries.
            result.putParcelableArray("statementList", this.statementList)
            return result
        }
    }

    companion object {
        fun actionAllStatementFragmentToMonthlyStatementFragment(
            cardSummary: EopCardSummary,
            statementYear: String,
            statementList: Array<EopStatementModel?>
        ): NavDirections =
                ActionAllStatementFragmentToMonthlyStatementFragment(cardSummary,
                statementYear, statementList)
    }
}
