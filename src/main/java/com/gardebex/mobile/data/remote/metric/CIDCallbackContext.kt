/*
 * Single-method callback that hands implementers a CID value, which may be null.
 */
package com.gardebex.mobile.data.remote.metric

interface CIDCallbackContext {
    fun onSuccess(cidValue: String?)
}
