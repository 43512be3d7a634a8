/*
 * Declares a plain enum of five constants with no fields or methods.
 */
package com.gardebex.mobile.ui.mfa

enum class MFAErrorEnum {
    /**
     * Ordinals follow this declaration order, so reordering changes them.
     */
    AUTHMF1000, AUTHMF2000, AUTHMF2001, AUTHMF5000, AUTHMF5001
}
