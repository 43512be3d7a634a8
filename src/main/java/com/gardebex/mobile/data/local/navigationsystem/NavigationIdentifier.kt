/*
 * Holds the id string that NavigationItem compares to mark the insurance entry.
 */
package com.gardebex.mobile.data.local.navigationsystem

enum class NavigationIdentifier(val id: String) {
    INSURANCES("assurances")
}
