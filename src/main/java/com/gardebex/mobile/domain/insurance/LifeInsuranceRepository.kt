/*
 * Passes life insurance fetches to LifeInsuranceProvider and exposes that provider's LiveData, so
 * callers start a fetch here and read the result by observing it.
 */
package com.gardebex.mobile.domain.insurance

import android.content.Context
import androidx.lifecycle.LiveData
import com.gardebex.mobile.data.local.insurance.LifeInsuranceProvider
import com.gardebex.mobile.data.model.insurance.LifeInsuranceResponseBody

object LifeInsuranceRepository {

    val LIFE_INSURANCE_DATA: LiveData<LifeInsuranceResponseBody> = LifeInsuranceProvider.lifeInsuranceLiveData

    /**
     * Returns nothing; the outcome arrives only through LIFE_INSURANCE_DATA.
     */
    fun getLifeInsurance(pdo: String, context: Context, forceFetch: Boolean) {
        LifeInsuranceProvider.fetchLifeInsurance(context, pdo, forceFetch)
    }

}
