package com.gardebex.mobile.ui.util.extensions

/**
 * Handlers catching NumberFormatException also catch this type. It is visible only in this file.
 */
private class EmptyBalanceException : NumberFormatException()
