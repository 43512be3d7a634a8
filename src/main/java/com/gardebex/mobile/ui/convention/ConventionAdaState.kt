/*
 * Steps of one acceptance request, from idle through loading to an outcome.
 */
package com.gardebex.mobile.ui.convention

internal enum class ConventionAdaState {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR
}
