/*
 * Turns raw statement items into display models for the statement card. Items with an empty or
 * null id or date are dropped, and the rest are sorted newest first by comparing the date strings
 * as text. assemble returns one flat list in which each model carries the click handler and the
 * card title. assembleAnnualStatement groups the sorted items by year and builds one entry per
 * year, with positions worked out inside each year's list.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import com.gardebex.mobile.data.local.detailscompte.model.StatementItem
import com.gardebex.mobile.ui.util.DateStringUtil

class EopStatementModelAssembler {

    fun assemble(
        statementList: List<StatementItem>,
        onStatementClick: (EopStatementModel) -> Unit,
        statementCardTitle: String
    ): List<EopStatementModel> {
        // The `and` operator checks both conditions, so only items with both an id and a date
        // pass. Sorting compares the strings themselves, so the order follows the text of the
        // dates.
        return statementList
            .filter { !it.id.isNullOrEmpty() and !it.date.isNullOrEmpty() }
            .sortedByDescending { it.date }
            .mapIndexed { index, statement ->
                EopStatementModel(
                    id = statement.id ?: "",
                    date = statement.date ?: "",
                    year = DateStringUtil.getYearFromStringDate(statement.date ?: ""),
                    description = statement.nomReleve,
                    mergedStatement = statement.indicateurFusionCaisse,
                    position = getStatementPosition(index, statementList),
                    onClick = onStatementClick,
                    statementsTitle = statementCardTitle
                )
            }
    }

    /**
     * groupBy keeps the order in which keys first appear, so years stay newest first and each
     * group stays sorted.
     */
    fun assembleAnnualStatement(
        statementList: List<StatementItem>,
        onClick: (EopAnnualStatement) -> Unit
    ): List<EopAnnualStatement> {
        return statementList
            .filter { !it.id.isNullOrEmpty() and !it.date.isNullOrEmpty() }
            .sortedByDescending { it.date }
            .groupBy { DateStringUtil.getYearFromStringDate(it.date ?: "") }
            .map { entry ->
                EopAnnualStatement(
                    year = entry.key ?: "",
                    statements = mapStatementList(entry.value),
                    onClick = onClick
                )
            }
    }

    /**
     * Models built here have a blank year and no click handler or title; the year entry carries
     * those instead.
     */
    private fun mapStatementList(input: List<StatementItem>) =
        input.mapIndexed { index, statement ->
            EopStatementModel(
                id = statement.id ?: "",
                date = statement.date ?: "",
                year = "",
                description = statement.nomReleve,
                mergedStatement = statement.indicateurFusionCaisse,
                position = getStatementPosition(index, input)
            )
        }

    /**
     * For size 3, index 0 gives FIRST, index 2 gives LAST and index 1 gives MIDDLE. For size 1,
     * index 0 is also lastIndex, but the first branch is checked first, so the result is
     * FIRST_ONLY.
     */
    private fun getStatementPosition(index: Int, list: List<StatementItem>) =
        when (index) {
            0 -> if (list.size == 1) EopStatementPosition.FIRST_ONLY else EopStatementPosition.FIRST
            list.lastIndex -> EopStatementPosition.LAST
            else -> EopStatementPosition.MIDDLE
        }
}
