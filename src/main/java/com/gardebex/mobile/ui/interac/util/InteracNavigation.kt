/*
 * Bundles a Fragment with a String tag as one immutable value.
 */
package com.gardebex.mobile.ui.interac.util

import androidx.fragment.app.Fragment

data class InteracNavigation(
    val fragment: Fragment,
    val tag: String
)
