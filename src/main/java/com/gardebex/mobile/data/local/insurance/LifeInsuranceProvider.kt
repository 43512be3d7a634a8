/*
 * Caches life insurance responses in the local Room database as Moshi-encoded JSON, one row per
 * pdo. Reads run on the IO dispatcher and, when no refresh is forced, publish the decoded body
 * through the shared LiveData on the main thread. Writes and deletes are launched on IO and are
 * not awaited, so callers return before the row changes.
 */
package com.gardebex.mobile.data.local.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.data.database.room.GardebexDataBase
import com.gardebex.mobile.data.database.room.entity.LifeInsuranceData
import com.gardebex.mobile.data.model.insurance.LifeInsuranceResponseBody
import com.gardebex.mobile.data.model.insurance.LifeInsuranceSession
import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatusOld
import com.gardebex.mobile.data.remote.assurance.LifeInsuranceService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LifeInsuranceProvider{
    val lifeInsuranceLiveData = MutableLiveData<LifeInsuranceResponseBody>()
    /**
     * Main-bound scope, so assigning LiveData.value inside its coroutines happens on the main
     * thread.
     */
    private val lifeInsuranceScope = CoroutineScope(Dispatchers.Main)
    suspend fun getLifeInsurance(context: Context, pdo: String) : LifeInsuranceResponseBody{
        return withContext(Dispatchers.IO) {
            // Each call builds its own Moshi adapter; a missing row or null json skips straight to
            // the empty fallback.
            GardebexDataBase.getDataBase(context).lifeInsuranceModel().get(pdo)?.json?.let {
                val response = Moshi.Builder().build().adapter<LifeInsuranceResponseBody>(LifeInsuranceResponseBody::class.java).fromJson(it)
                // Runs whenever stored JSON exists, even if decoding then yields null.
                if(LifeInsuranceSession.lifeInsuranceStatus == LifeInsuranceStatusOld.NO_HISTORY){
                    LifeInsuranceSession.lifeInsuranceStatus = LifeInsuranceStatusOld.OK
                }
                if (response != null) return@withContext response
            }
            // Reached on no row or a null decode, so callers never receive null.
            return@withContext LifeInsuranceResponseBody()
        }
    }
    fun fetchLifeInsurance(context: Context, pdo: String, forceFetch: Boolean){
        if(forceFetch){
            // The forced path skips the cache and leaves the LiveData to the service.
            LifeInsuranceService().fetchLifeInsurance(context, pdo)
        }else{
            lifeInsuranceScope.launch {
                lifeInsuranceLiveData.value = getLifeInsurance(context, pdo)
            }
        }
    }
    fun saveLifeInsurance(context: Context, pdo: String, lifeInsuranceResponseBody: LifeInsuranceResponseBody?){
        lifeInsuranceResponseBody?.let {
            // A null body writes nothing; no ordering is kept between this write and a later read.
            lifeInsuranceScope.launch(Dispatchers.IO) {
                GardebexDataBase.getDataBase(context).lifeInsuranceModel().insert(LifeInsuranceData(pdo, Moshi.Builder().build().adapter(LifeInsuranceResponseBody::class.java).toJson(it)))
            }
        }
    }
    fun deleteLifeInsurance(context: Context, pdo: String){
        lifeInsuranceScope.launch(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).lifeInsuranceModel().deleteByPdo(pdo)
        }
    }
}
