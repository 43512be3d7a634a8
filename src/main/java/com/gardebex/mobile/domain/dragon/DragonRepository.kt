/*
 * Keeps one shared insurance alert and radar state and publishes it as LiveData.
 * fetchInsuranceAccounts cancels any pending request, publishes a loading state, then replaces it
 * with the fetched result or an error state, while currentPbeUi keeps the last fetched PBE for
 * later loading states. updatePbeLastSeenMode separately writes the last seen PBE status into the
 * stored user configuration.
 */
package com.gardebex.mobile.domain.dragon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.data.database.room.entity.DragonConfigurationData
import com.gardebex.mobile.data.model.dragon.AlertProductInfo
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.data.model.dragon.PBEProductInfo
import com.gardebex.mobile.data.model.dragon.RadarProductInfo
import com.gardebex.mobile.data.model.dragon.UiPbe
import com.gardebex.mobile.domain.user.UserConfigurationsDatabaseLogic
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance
import com.gardebex.mobile.ui.util.AlertStatus
import com.gardebex.mobile.ui.util.RadarStatus
import com.gardebex.mobile.ui.util.extensions.mutableLiveData
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

object DragonRepository {

    /**
     * Cleared rather than disposed, so it still accepts the next request.
     */
    private val mSubscriptions = CompositeDisposable()

    /**
     * Declared before mInsuranceAccounts, so the initial state below is built with a null PBE.
     */
    internal var currentPbeUi: PBEProductInfo? = null

    /**
     * Both eligibilities are UNKNOWN, so the first value has null alert and radar entries.
     */
    internal val mInsuranceAccounts: MutableLiveData<InsuranceProductsInfoForAlert> = mutableLiveData(
        getLoadingState(
            TypeEligibiliteAssurance.UNKNOWN,
            TypeEligibiliteAssurance.UNKNOWN,
            currentPbeUi
        )
    )

    val INSURANCE_PRODUCTS_INFO_FOR_ALERT: LiveData<InsuranceProductsInfoForAlert> =
        mInsuranceAccounts

    fun fetchInsuranceAccounts(
        context: Context,
        numeroIndividu: String?,
        signature: String?,
        ajustoEligibility: TypeEligibiliteAssurance?,
        homeEligibility: TypeEligibiliteAssurance?
    ) {

        // Drops any earlier subscription so an older response cannot overwrite this request's
        // result.
        cancelRequest()

        // A missing eligibility means no request and empty entries at once; the value is set
        // directly, so callers must be on the main thread.
        if (ajustoEligibility == null || homeEligibility == null) {
            mInsuranceAccounts.value = InsuranceProductsInfoForAlert(null, null)
        } else {
            // Null identifiers are sent as empty strings; the work runs on IO and results are set
            // on the main thread.
            mSubscriptions.add(
                DragonAccountLogic.getInsuranceAccountsObservable(
                    context,
                    numeroIndividu.orEmpty(), signature.orEmpty(), ajustoEligibility, homeEligibility
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Publish the loading state while the request runs
                        mInsuranceAccounts.value =
                            getLoadingState(homeEligibility, homeEligibility, currentPbeUi)
                    }
                    .subscribe(
                        { result ->
                            mInsuranceAccounts.value = result
                            currentPbeUi = result.pbe
                        },
                        { error ->
                            setErrorStatus()
                        }
                    )
            )
        }
    }

    fun cancelRequest() {
        mSubscriptions.clear()
    }

    internal fun getLoadingState(
        alertEligibility: TypeEligibiliteAssurance?,
        radarEligibility: TypeEligibiliteAssurance?,
        pbeProductInfo: PBEProductInfo?
    ):
            InsuranceProductsInfoForAlert {
        // A null or UNKNOWN eligibility gives a null entry, any other value a LOADING one; for
        // example (UNKNOWN, another value) yields a null alert and a loading radar.
        val alertProductInfo =
            if (null != alertEligibility && alertEligibility != TypeEligibiliteAssurance.UNKNOWN) {
                AlertProductInfo(null, "", AlertStatus.LOADING.value)
            } else {
                null
            }

        val radarProductInfo =
            if (null != radarEligibility && radarEligibility != TypeEligibiliteAssurance.UNKNOWN) {
                RadarProductInfo(null, "", AlertStatus.LOADING.value)
            } else {
                null
            }

        return InsuranceProductsInfoForAlert(alertProductInfo, radarProductInfo, pbeProductInfo)
    }

    fun updatePbeLastSeenMode(context: Context, pdo: String, uiPbe: UiPbe): Completable {

        // No scheduler is set here, so the caller chooses threads for the read and the write.
        return UserConfigurationsDatabaseLogic.getUserConfiguration(context, pdo)
            .flatMapCompletable { dbConf ->
                val dragonConfig = dbConf.dragonConfiguration ?: DragonConfigurationData()
                // A configuration without dragon data gets a fresh DragonConfigurationData before
                // the status is set.
                dragonConfig.lastSeenPbeStatus = uiPbe

                dbConf.dragonConfiguration = dragonConfig

                // ignoreElement drops the saved value, leaving only completion or error.
                UserConfigurationsDatabaseLogic.saveUserConfiguration(context, pdo, dbConf)
                    .ignoreElement()
            }
    }

    /**
     * Also called when the fetch fails; both entries become ERROR and, unlike loading states, no
     * PBE is passed.
     */
    fun setErrorStatus() {
        mInsuranceAccounts.value = InsuranceProductsInfoForAlert(
            AlertProductInfo(null, "", AlertStatus.ERROR.value),
            RadarProductInfo(null, "", RadarStatus.ERROR.value)
        )
    }
}
