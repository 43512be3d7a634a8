/*
 * Holds the close callback and action an error screen reports.
 */
package com.gardebex.mobile.ui.detailscarte.errors

interface CardDetailsError {
    var closeActionEnum: CloseActionEnum?
    var closeActions: CloseActions?
}
