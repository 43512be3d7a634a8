/*
 * Declares one back-press callback whose Boolean result each implementer defines.
 */
package com.gardebex.mobile.fondations.util.navigation

interface OnBackPressedListener
{
    fun onBackPressed(): Boolean
}
