/*
 * Fixed toolbar modes, Logon or Modify, as singleton states.
 */
package com.gardebex.mobile.ui.logon.toolbar

sealed class LogonToolbarState {
    object Logon : LogonToolbarState()
    object Modify : LogonToolbarState()
}
