/*
 * States a service call can report: loading, a raw response, success, or an error carrying its
 * problem.
 */
package com.gardebex.mobile.data.model.service

sealed class CallbackServiceState {

    object Loading : CallbackServiceState()

    data class Response(val callback: Any) : CallbackServiceState()

    object Success : CallbackServiceState()

    data class Error(val callbackServiceProbleme: CallbackServiceProbleme) : CallbackServiceState()

}
