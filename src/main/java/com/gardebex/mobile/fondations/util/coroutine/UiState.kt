/*
 * Sealed root type, so its subclasses must share this package and module.
 */
package com.gardebex.mobile.fondations.util.coroutine

sealed class UiState
