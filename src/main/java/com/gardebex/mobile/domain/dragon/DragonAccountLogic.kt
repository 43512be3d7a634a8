package com.gardebex.mobile.domain.dragon

import android.content.Context
import android.os.Build

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.dragon.AlertProductInfo
import com.gardebex.mobile.data.model.dragon.DragonAccountResponse
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.data.model.dragon.LoginResponse
import com.gardebex.mobile.data.model.dragon.PBEProductInfo
import com.gardebex.mobile.data.model.dragon.RadarProductInfo
import com.gardebex.mobile.data.model.dragon.UiPbe
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.dragon.DragonAccountService
import com.gardebex.mobile.data.remote.dragon.DragonLoginService
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance
import com.gardebex.mobile.ui.util.AlertStatus

import io.reactivex.Observable

import java.net.HttpURLConnection

import retrofit2.HttpException

/**
 * Partner insurance accounts: the device key of each partner app (stored per app code) and the
 * alert, radar and PBE products of the member.
 */
object DragonAccountLogic : ObservableListener {

    /**
     * The stored device key of appCode, or a new one from the partner login, which is then stored.
     */
    fun getDeviceKeyObservable(
        context: Context,
        numeroIndividu: String,
        signature: String,
        appCode: String
    ): Observable<LoginResponse> {
        val storedDeviceKey = Dragon.getDeviceKey(context, appCode)
        if (!storedDeviceKey.isNullOrEmpty()) {
            return Observable.just(LoginResponse(storedDeviceKey))
        }

        return DragonLoginService(
            DragonConfiguration.partnerKey,
            appCode,
            DragonConfiguration.deviceType,
            Build.MODEL,
            signature,
            numeroIndividu,
            PrefsManager.getCodeProvince(context),
            PrefsManager.getCodeLangue(context),
            this
        ).getObservable().doOnNext { loginResponse ->
            Dragon.setDeviceKey(context, appCode, loginResponse.deviceKey)
        }
    }

    /**
     * Alert and radar come from the home partner app, the PBE from the auto partner app. A product
     * that must not be shown stays null, and any failed call fails the whole result.
     */
    fun getInsuranceAccountsObservable(
        context: Context,
        numeroIndividu: String,
        signature: String,
        ajustoEligibility: TypeEligibiliteAssurance,
        homeEligibility: TypeEligibiliteAssurance
    ): Observable<InsuranceProductsInfoForAlert> {
        val homeAppCode = homeEligibility.color
        val fetchAlert = Dragon.shouldFetchAlertStatus(numeroIndividu, signature, homeAppCode)
        val fetchRadar = Dragon.shouldFetchRadarStatus(numeroIndividu, signature, homeAppCode)

        val homeProducts = if (homeAppCode != null && (fetchAlert || fetchRadar)) {
            getAccountObservable(context, numeroIndividu, signature, homeAppCode).map { account ->
                InsuranceProductsInfoForAlert(
                    alert = if (fetchAlert) {
                        AlertProductInfo(
                            homeEligibility.appPackage,
                            account.pkClid.toString(),
                            account.iot?.status ?: AlertStatus.ADHESION.value
                        )
                    } else null,
                    radar = if (fetchRadar) {
                        RadarProductInfo(homeEligibility.appPackage, account.pkClid.toString(), account.weather.status)
                    } else null
                )
            }
        } else {
            Observable.just(InsuranceProductsInfoForAlert(null, null))
        }

        val ajustoAppCode = ajustoEligibility.color
        val pbeProduct = if (ajustoAppCode != null && Dragon.isDgagPbeActive() &&
            Dragon.shouldFetchAjustoStatus(numeroIndividu, signature, ajustoAppCode)
        ) {
            getAccountObservable(context, numeroIndividu, signature, ajustoAppCode).map { account ->
                InsuranceProductsInfoForAlert(
                    null,
                    null,
                    PBEProductInfo(ajustoEligibility.appPackage, account.pkClid.toString(), account.toUiPbe())
                )
            }
        } else {
            Observable.just(InsuranceProductsInfoForAlert(null, null))
        }

        return Observable.zip(homeProducts, pbeProduct) { home, pbe ->
            InsuranceProductsInfoForAlert(home.alert, home.radar, pbe.pbe)
        }
    }

    /**
     * A 401 means the stored device key is no longer valid, so it is cleared for the next login.
     */
    private fun getAccountObservable(
        context: Context,
        numeroIndividu: String,
        signature: String,
        appCode: String
    ): Observable<DragonAccountResponse> =
        getDeviceKeyObservable(context, numeroIndividu, signature, appCode).flatMap { loginResponse ->
            DragonAccountService(loginResponse.deviceKey, this).getObservable().doOnError { e ->
                if (e is HttpException && e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Dragon.setDeviceKey(context, appCode, "")
                }
            }
        }

    /**
     * The first PBE of the account; none when it has no known mode or no expiration date.
     */
    private fun DragonAccountResponse.toUiPbe(): UiPbe? =
        pbe?.firstOrNull()?.let { pbe ->
            val mode = UiPbe.Mode.values().firstOrNull { it.value == pbe.mode }
            val expirationDate = pbe.expirationDate
            if (mode != null && expirationDate != null) UiPbe(pbe.pbeid, mode, expirationDate) else null
        }

    override fun isCancelable(): Boolean = true

    override fun onError(t: Throwable) = t
}
