package com.gardebex.mobile.data.util

import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.fondations.util.coroutine.CallbackServiceProblem
import com.gardebex.mobile.fondations.util.coroutine.ServiceException

/**
 * Tries the exception's own message first, then the cause's message if the cause is a
 * ServiceException.
 */
object ProblemesUtilPaas {

    /**
     * @param e [ServiceException]
     * @return  [CallbackServiceProblem], ou null si l'on ne peut pas parser pour avoir un [CallbackServiceProblem]
     */
    fun parseCallbackServiceProblemFromPiseAzure(e: ServiceException): CallbackServiceProblem? {
        return parseBody(e.message) ?: parseBody((e.t as? ServiceException)?.message ?: return null)
    }

    /**
     * Null input and any parse error give null instead of throwing.
     */
    private fun parseBody(bodyStr: String?): CallbackServiceProblem? {
        return try {
            MoshiProvider.moshi.adapter(CallbackServiceProblem::class.java).fromJson(bodyStr ?: return null)
        } catch (ignore: Exception) {
            null
        }
    }

}
