/*
 * Builds the details screen's three tabs in position order and answers title, count and index
 * queries counting only the visible ones. The statements tab shows only when the flag passed to
 * the constructor is true.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import android.content.Context

import com.gardebex.mobile.R

class EopTabs(
    var isEopStatementTabEnabled: Boolean = false
) {
    /**
     * Visibility is read once, at construction, so changing isEopStatementTabEnabled afterwards
     * leaves the tabs unchanged. sortedBy turns the set into a list ordered by position.
     */
    val tabsSet = setOf(
        EopTab(
            name = EopTabName.TRANSACTIONS,
            title = R.string.card_transactions,
            accessibleTitle = R.string.card_transactions_accessibility
        ),
        EopTab(
            name = EopTabName.STATEMENTS,
            title = R.string.card_statements,
            accessibleTitle = R.string.card_statements_accessibility,
            visible = isEopStatementTabEnabled
        ),
        EopTab(
            name = EopTabName.INFORMATION,
            title = R.string.card_informations,
            accessibleTitle = R.string.card_informations_accessibility
        )

    ).sortedBy { it.name.position }

    val count: Int get() = tabsSet.filter { it.visible }.count()
    fun tabsTitles(context: Context) = tabsSet.filter { it.visible }.map { context.getString(it.title) }
    /**
     * first throws NoSuchElementException when the requested tab is hidden, or is NONE.
     */
    fun getTitle(tabName: EopTabName) = tabsSet.filter { it.visible }.first { it.name == tabName }.title
    fun getAccessibleTitle(tabName: EopTabName) = tabsSet.filter { it.visible }.first { it.name == tabName }.accessibleTitle
    /**
     * Index among visible tabs only: with statements hidden, INFORMATION is at 1. A hidden tab
     * gives -1.
     */
    fun index(tabName: EopTabName) = tabsSet.filter { it.visible }.indexOfFirst { it.name == tabName }

}
