/*
 * Process-wide mutable flags that any caller can read or set; both start as false.
 */
package com.gardebex.mobile.data.local.interac

object InteracData {
    var hasAccessToNewExperience: Boolean = false
    var launchedInterac: Boolean = false
}
