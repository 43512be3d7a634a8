package com.gardebex.mobile.ui.util.model

/**
 * State of data a screen loads: loading, the data, or the error.
 */
sealed class ViewState<T> {
    class Loading<T> : ViewState<T>()
    data class Success<T>(val data: T) : ViewState<T>()
    data class Error<T>(val error: ViewError) : ViewState<T>()
}
