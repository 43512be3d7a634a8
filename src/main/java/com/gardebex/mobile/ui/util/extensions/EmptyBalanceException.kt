package com.gardebex.mobile.ui.util.extensions

/**
 * Handlers catching NumberFormatException also catch this type.
 */
internal class EmptyBalanceException : NumberFormatException()
