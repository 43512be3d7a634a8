/*
 * Loading indicator states: nothing, a token service call, or web view page progress.
 */
package com.gardebex.mobile.gia.ui.webauth

sealed class WebAuthLoadingState {

    object None : WebAuthLoadingState()

    object Service : WebAuthLoadingState()

    data class Webview(val progress: Int) : WebAuthLoadingState()

}
