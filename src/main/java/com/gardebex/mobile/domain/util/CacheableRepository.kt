/*
 * Memoizes the first outcome of a subclass-supplied API call, caching errors as well as successes.
 * getInfo returns the stored outcome when present. Otherwise it wraps getApiCall in safeApiCall,
 * converts a successful DTO with instanciateResult, then stores and returns the result. Only
 * clearCache empties the store, so a cached error keeps being returned until it is called.
 */
package com.gardebex.mobile.domain.util

import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.safeApiCall
import retrofit2.Response

abstract class CacheableRepository <T, DTO : Any> {

    /**
     * Null means no outcome has been stored yet; checkIfDataIsCached reports exactly this.
     */
    private var cachedOutcome: Outcome<T>? = null

    protected suspend fun getInfo(): Outcome<T>{

        val cachedValue = cachedOutcome
        if(cachedValue != null){
            return cachedValue
        }

        val fromApiOutcome = callApiForDtoEntity()

        when (fromApiOutcome) {
            is Outcome.Error -> {
                cachedOutcome = fromApiOutcome
                return fromApiOutcome
            }
            is Outcome.Success -> {
                val dto = fromApiOutcome.data
                // If instanciateResult throws, the exception propagates and nothing is cached, so
                // the next call hits the API again.
                val result = instanciateResult(dto)
                val successOutcome = Outcome.Success(result)
                cachedOutcome = successOutcome
                return successOutcome
            }
        }
    }

    open fun clearCache(){
        cachedOutcome = null
    }

    open fun checkIfDataIsCached(): Boolean{
        return cachedOutcome != null
    }

    private suspend fun callApiForDtoEntity(): Outcome<DTO> {
        return safeApiCall {
            getApiCall()
        }
    }

    abstract suspend fun getApiCall(): Response<DTO>

    abstract suspend fun instanciateResult(dtoData: DTO): T

}
