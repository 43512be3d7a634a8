/*
 * Says whether a statement is the only, first, inner or last entry in its list.
 */
package com.gardebex.mobile.ui.detailscompte.statement

enum class EopStatementPosition {
    FIRST_ONLY, FIRST, MIDDLE, LAST
}
