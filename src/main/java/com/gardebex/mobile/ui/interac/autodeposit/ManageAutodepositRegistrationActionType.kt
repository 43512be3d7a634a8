/*
 * Lists the two kinds of change to an existing auto-deposit registration.
 */
package com.gardebex.mobile.ui.interac.autodeposit

enum class ManageAutodepositRegistrationActionType {
    Update,
    Delete
}
