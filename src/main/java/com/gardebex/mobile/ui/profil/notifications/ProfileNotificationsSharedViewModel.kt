/*
 * Mirrors three ProfilLogic streams (OS notification permission, procureur flag, alert
 * subscriptions) into LiveData the notification screens observe, and posts account or credit-card
 * alert subscriptions through the notification API. The init subscriptions live in one
 * CompositeDisposable that is cleared with the view model. loadingStateData goes true before each
 * request or reload. It goes false when abonnementAlerteChanged emits, or when a post response is
 * successful or carries an error body. Each post result reaches the screen as a Success or Error
 * state in abonnementAlerteState, followed by a reload signal.
 */
package com.gardebex.mobile.ui.profil.notifications

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardebex.mobile.data.model.notification.AbonnementAlertes
import com.gardebex.mobile.data.model.notification.ProblemeAbonnement
import com.gardebex.mobile.data.model.notification.model.AccountAlertData
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertData
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.domain.profil.ProfilLogic
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.extensions.asLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Response

import timber.log.Timber

class ProfileNotificationsSharedViewModel(application: Application) :
    AndroidViewModel(application) {

    private val permissionOsNotification = MutableLiveData<Boolean>()
    private val isProcureurAccount = MutableLiveData<Boolean>()
    private val abonnementAlertes = MutableLiveData<AbonnementAlertes>()
    private val loadingStateData = MutableLiveData<Boolean>()
    /**
     * Set to true after every post attempt, whatever its outcome, including a null response.
     */
    private val reloadData = SingleLiveEvent<Boolean>()

    /**
     * clear() rather than dispose() is used, so the container stays usable, but the init
     * subscriptions are not re-created once cleared.
     */
    private val mCompositeDisposable = CompositeDisposable()

    val permissionOsNotificationValue = permissionOsNotification.asLiveData()
    val isProcureurAccountValue = isProcureurAccount.asLiveData()
    val abonnementAlertesValue = abonnementAlertes.asLiveData()
    val loadingState: LiveData<Boolean> get() = loadingStateData
    fun shouldReloadData(): LiveData<Boolean> = reloadData

    /**
     * Starts as Loading and is only changed by abonnementAlertePost, to Success or Error.
     */
    val abonnementAlerteState = SingleLiveEvent<AbonnementAlerteState>().apply {
        value = AbonnementAlerteState.Loading
    }

    init {
        mCompositeDisposable.add(
            ProfilLogic.permissionOsNotification.subscribe {
                permissionOsNotification.value = it
            }
        )

        mCompositeDisposable.add(
            ProfilLogic.isProcureurAccount.subscribe {
                isProcureurAccount.value = it
            }
        )

        mCompositeDisposable.add(
            ProfilLogic.abonnementAlerteChanged.subscribe {
                abonnementAlertes.value = it
                // This emission is the only place in this class that ends the loading started by
                // loadDataConfigurationNotificationScreen or reloadAbonnementAlerteData.
                loadingStateData.value = false
            }
        )
    }

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    /**
     * Public, so a caller can stop the ProfilLogic updates before onCleared; after that the three
     * mirrored LiveData keep their last values.
     */
    fun clear() {
        mCompositeDisposable.clear()
    }

    fun abonnementAlerteCompte(accountToPost: AccountAlertData) {
        abonnementAlertePost {
            ApiProvider.getInstance().notificationApi.abonnementAlerteCompte(accountToPost)
        }
    }

    fun abonnementAlerteCredit(creditCardToPost: CreditCardAlertData) {
        abonnementAlertePost {
            ApiProvider.getInstance().notificationApi.abonnementAlerteCredit(creditCardToPost)
        }
    }

    /**
     * The request lambda and the result handler are handed to CoroutineThreadHelper.ioThenMain.
     * The handler sets LiveData.value, which must happen on the main thread.
     */
    private fun <T> abonnementAlertePost(genericBloc: suspend () -> Response<T>) {
        loadingStateData.value = true

        CoroutineThreadHelper.ioThenMain(
            {
                genericBloc()
            },
            { response: Response<T>? ->
                response?.let {
                    if (it.isSuccessful) {
                        Timber.d("abonnementAlertePost SUCCESS")
                        abonnementAlerteState.value = AbonnementAlerteState.Success
                        loadingStateData.value = false
                    } else {
                        Timber.d("abonnementAlertePost FAIL")
                        // The error body is read once as text. For example, a 400 reply with a
                        // JSON problem becomes Error(problem) with problem.code set to 400.
                        val errorString = it.errorBody()?.charStream()?.readText() ?: ""
                        // An empty body sets no Error state and leaves loadingStateData true.
                        if (errorString.isNotEmpty()) {
                            try {
                                val problem = Gson().fromJson(errorString, ProblemeAbonnement::class.java)
                                problem.code = it.code()
                                abonnementAlerteState.value = AbonnementAlerteState.Error(problem)
                            } catch (e: JsonParseException) {
                                Timber.e(e, "abonnementAlertePost unreadable error body")
                                abonnementAlerteState.value = AbonnementAlerteState.Error(ProblemeAbonnement(code = it.code()))
                            }
                            loadingStateData.value = false
                        }
                    }
                }
                reloadData.value = true
            }
        )
    }

    fun loadDataConfigurationNotificationScreen(context: Context) {
        loadingStateData.value = true
        ProfilLogic.loadDataConfigurationNotificationScreen(context)
    }

    fun reloadAbonnementAlerteData() {
        loadingStateData.value = true
        ProfilLogic.reloadAbonnementAlerteAccountList()
    }
}
