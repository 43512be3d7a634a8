/*
 * Backs the profile screens: it loads notification-configuration and biometry state, applies the
 * NSF push switch, and detects and reports edits to account and credit-card alerts. Loaders do not
 * return values; they emit into the public PublishSubjects. A PublishSubject does not replay, so a
 * screen must subscribe before it calls a load method or it misses that emission. Rx work runs on
 * the io scheduler and reports on the main thread, and its subscriptions are held in one shared
 * CompositeDisposable. Biometry checks run as coroutines on a Main scope, with the actual check
 * switched to IO.
 */
package com.gardebex.mobile.domain.profil

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.notification.AbonnementAlertes
import com.gardebex.mobile.data.model.notification.model.AccountAlertBackupValues
import com.gardebex.mobile.data.model.notification.model.AccountAlertData
import com.gardebex.mobile.data.model.notification.model.AccountNotificationData
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertBackupValues
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertData
import com.gardebex.mobile.data.model.notification.model.CreditCardNotificationData
import com.gardebex.mobile.domain.logon.dimmer.BiometricLogicFacade
import com.gardebex.mobile.domain.notification.NotificationLogic
import com.gardebex.mobile.domain.user.UserConfigurationsDatabaseLogic
import com.gardebex.mobile.ui.profil.notifications.AlertConstants

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Facade {@link ProfilLogic} used in order to process the profile programming flow.
 */
object ProfilLogic {

    /**
     * The scope is bound to Dispatchers.Main, so code after each withContext(Dispatchers.IO)
     * block, including the subject emission, runs back on the main thread. It belongs to the
     * object, so it lasts as long as the process.
     */
    private val profilScope = CoroutineScope(Dispatchers.Main)

    /**
     * Shared container for the NSF update chain and for every subscription that loads the
     * subscription configuration.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Holds only the most recent configuration subscription, so getPushRemoteConfiguration can
     * remove the previous one from the composite before it starts another.
     */
    private var pushRemoteConfigurationDispoable: Disposable? = null

    /**
     * Emits whether the OS currently allows this app to show notifications. It is fed by
     * checkOsPermissionForNotifications.
     */
    val permissionOsNotification: PublishSubject<Boolean> = PublishSubject.create()

    val isProcureurAccount: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Carries the subscription configuration fetched by getPushRemoteConfiguration. It emits after
     * each successful load, including the reload that follows a failed NSF update.
     */
    val abonnementAlerteChanged: PublishSubject<AbonnementAlertes> = PublishSubject.create()

    val isBiometryActive: PublishSubject<Boolean> = PublishSubject.create()

    val hasAvailableBiometrics: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Load all the data required for the notifications configuration screen
     */
    fun loadDataConfigurationNotificationScreen(context: Context) {
        // The first two calls emit synchronously on the caller's thread. The configuration arrives
        // later on the main thread, or never if the request fails.
        checkOsPermissionForNotifications(context)
        checkIfAccountIsProcureurType()
        getPushRemoteConfiguration()
    }

    /**
     * Load all the data required for the biometry switch
     */
    fun loadBiometrieData(context: Context) {
        // Both checks are launched as separate coroutines, so their two emissions can arrive in
        // either order.
        checkIfHasAvailableBiometrics(context)
        checkIfBiometryIsActive(context)
    }

    /**
     * Set NSF push notifications status
     */
    fun setPushNsfStatus(context: Context, actif: Boolean) {
        // Steps run in order: change the NSF subscription, then store the flag for the user, then
        // activate push only when enabling. A failed step skips the later ones; it is logged and
        // the subscriptions are reloaded, so the switch shows the state the server kept.
        mCompositeDisposable.add(
                NotificationLogic.abonnementNotificationsNsf(actif)
                        .andThen(NotificationLogic.updateNSFNotificationFlag(context, CombinedSession.userInfo.gtmUserId, actif))
                        .andThen(if (actif) NotificationLogic.activerPushUrbanAirship() else Completable.complete())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { error ->
                            Timber.e(error)
                            // Because this reload emits on abonnementAlerteChanged, the screen
                            // receives the server's subscription state after a failure.
                            getPushRemoteConfiguration()
                        }
                        .onErrorComplete()
                        .subscribe()
        )
    }

    /**
     * The result is true when the edited alert is active and its active flag, amount or frequency
     * differs from the backup. It is also true when the alert was active and is now off. While the
     * alert is off on both sides, amount and frequency edits are ignored. Example: backup active,
     * 100, D and edit active, 150, D gives true. Backup inactive, 100 and edit inactive, 150 gives
     * false.
     */
    fun hasAccountAlertDataChanged(modifiedAccountAlertData: AccountNotificationData, backup: AccountAlertBackupValues): Boolean {
        return (modifiedAccountAlertData.isIndActif
                && (modifiedAccountAlertData.isIndActif != backup.isIndActif
                || modifiedAccountAlertData.montant != backup.montant
                || modifiedAccountAlertData.frequenceCode != backup.frequenceCode))
                || !(modifiedAccountAlertData.isIndActif) && backup.isIndActif
    }

    /**
     * Each of the four flags records one kind of change. A notification whose code is neither PLC
     * nor PMNR is skipped, and an empty list returns false.
     */
    fun hasCreditCardAlertChanged(modifiedCreditCardAlert: CreditCardAlertData, backup: CreditCardAlertBackupValues): Boolean {
        var isProximiteLimiteIndActifConsidered = false
        var isEcheancePaiementIndActifConsidered = false
        var isProximiteLimiteMontantConsidered = false
        var isEcheancePaiementDelaiConsidered = false


        for (notif in modifiedCreditCardAlert.notifs) {


            // Every matching entry overwrites the flags for its code, so if a code appears more
            // than once, the last entry decides.
            if (notif.codeAlerte == AlertConstants.PLC_ALERT_CODE) {
                isProximiteLimiteIndActifConsidered = notif.isIndActif != backup.isProximiteLimiteIndActif
                // An amount change counts only while the alert is active, so editing the amount of
                // a disabled alert is not reported as a change.
                isProximiteLimiteMontantConsidered = notif.montant != backup.montant && notif.isIndActif
            } else if (notif.codeAlerte == AlertConstants.PMNR_ALERT_CODE) {
                isEcheancePaiementIndActifConsidered = notif.isIndActif != backup.isEcheancePaiementIndActif
                // The delay is compared with the backup's nbJours, and as with the amount, a
                // change counts only while the alert is active.
                isEcheancePaiementDelaiConsidered = notif.delai != backup.nbJours && notif.isIndActif
            }

        }

        return isProximiteLimiteIndActifConsidered
                || isEcheancePaiementIndActifConsidered
                || isProximiteLimiteMontantConsidered
                || isEcheancePaiementDelaiConsidered
    }

    /**
     * Service call to get the account alert list
     */
    fun reloadAbonnementAlerteAccountList() {
        getPushRemoteConfiguration()
    }

    /**
     * Get the state of the push notifications service subscription switch
     * @return if the state of the push notifications service subscription switch is ON
     */
    fun isSwitchServiceAbonnementPushActive(): Boolean {
        // Read from the in-memory session with no service call, so it reflects the last session
        // data loaded.
        return CombinedSession.userInfo.serviceAbonnementPush
    }

    /**
     * Check if the signed in user is a "procureur"
     * @return if the signed in user is a "procureur"
     */
    internal fun isUtilisateProcureur(): Boolean {
        return CombinedSession.userInfo.estUtilisateurProcureur
    }

    /**
     * Verify if the user accepted push notifications or if the user is a "procureur"
     * to know if we can access to the notification configuration
     */
    fun canAccesToNotificationConfigurationsScreen(context: Context): Single<Boolean> {
        // Emits true when the stored configuration shows push notifications accepted, or when the
        // user is a "procureur". The procureur check runs only if the push check is false.
        return UserConfigurationsDatabaseLogic.getUserConfiguration(context, CombinedSession.userInfo.gtmUserId)
                .map { NotificationLogic.hasUserAcceptedPushNotifications(it.notificationConfiguration) || isUtilisateProcureur() }
    }

    /**
     * Check if the device is secured for biometry
     */
    fun isDeviceSupportsBiometry(context: Context): Boolean {
        return BiometricLogicFacade.isDeviceSecured(context)
    }

    /**
     * Verify if we have permission to show push notifications
     */
    private fun checkOsPermissionForNotifications(context: Context) {
        // Runs synchronously on the calling thread and emits the current setting once per call.
        permissionOsNotification.onNext(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    /**
     * Check if biometry is active in the application
     */
    private fun checkIfBiometryIsActive(context: Context) {

        profilScope.launch {

            // The activation lookup runs on IO. The emission happens on Main because the scope
            // dispatches there.
            isBiometryActive.onNext(withContext(Dispatchers.IO) { BiometricLogicFacade.isActivated(context) })
        }
    }

    /**
     * Check if device supports biometry
     */
    private fun checkIfHasAvailableBiometrics(context: Context) {

        profilScope.launch {

            hasAvailableBiometrics.onNext(withContext(Dispatchers.IO) {
                BiometricLogicFacade.isDeviceCompliantForBiometricAuthentication(context)
            })
        }
    }

    /**
     * Check if the signed in user is a "procureur"
     */
    private fun checkIfAccountIsProcureurType() {
        isProcureurAccount.onNext(isUtilisateProcureur())
    }

    /**
     * Do the call to get configuration of the account alert object
     */
    private fun getPushRemoteConfiguration() {

        // CompositeDisposable.remove also disposes the removed subscription. An earlier request
        // still in flight is therefore cancelled, and only the latest load can emit.
        pushRemoteConfigurationDispoable?.let {

            mCompositeDisposable.remove(it)
        }

        pushRemoteConfigurationDispoable = NotificationLogic
                .getAbonnementNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Delivered on the main thread. On error the failure is only logged, so
                    // subscribers receive nothing for that load.
                    abonnementAlerteChanged.onNext(it)
                }, { error -> Timber.e(error) })

        // The new subscription is added to the composite only after its reference has been stored,
        // which is what lets the next reload find it and remove it.
        pushRemoteConfigurationDispoable?.let { mCompositeDisposable.add(it) }
    }

    fun sendAccountAlertAnalytics(data: AccountAlertData?, codeErreur: String?, backupData: AccountAlertBackupValues?) {
        // An error code takes precedence. With any error code, at most one screen event is sent,
        // for the amount error only, and no change events are sent.
        if (codeErreur != null) {
            if (codeErreur == AlertConstants.SMA_AMOUNT_ERROR) {
                AnalyticsHelper.sendScreenEvent("Notification - Solde minimum atteint - Montant insuffisant")
            }
        } else {
            if (data != null) {
                // The comparison with true treats a null indCompteInvalide the same as false.
                if (data.indCompteInvalide == true)
                    AnalyticsHelper.sendScreenEvent("Notification - Solde minimum atteint - Compte inactif")
                else
                    AnalyticsHelper.sendScreenEvent("Notification - Solde minimum atteint")

                // Without a backup, only the screen event is sent, because there is nothing to
                // compare the fields against.
                if (backupData != null) {
                    //Checking if a field has changed
                    if (data.notifSma.frequenceCode != backupData.frequenceCode) {

                        AnalyticsHelper.sendActionEvent("Notification - Solde minimum atteint",
                                "Notification",
                                "Solde minimum atteint",
                                data.notifSma.frequenceCode)
                    }

                    // If the new amount is null, nothing is sent even though it differs from the
                    // backup.
                    if (data.notifSma.montant != backupData.montant) {
                        data.notifSma.montant?.let {
                            // roundToInt rounds half up, so an amount of 123.5 is reported as 124.
                            var value = it.toDouble().roundToInt()
                            Timber.d("value $value")
                            AnalyticsHelper.sendActionEvent("Notification - Solde minimum atteint",
                                    "Notification",
                                    "Solde minimum atteint",
                                    "Montant", value)
                        }
                    }

                    // A change in the active flag sends "Activer" when the alert is now on and
                    // "Desactiver" when it is now off.
                    if (data.notifSma.isIndActif != backupData.isIndActif) {
                        if (data.notifSma.isIndActif)
                            AnalyticsHelper.sendActionEvent("Notification - Solde minimum atteint",
                                    "Notification",
                                    "Solde minimum atteint",
                                    "Activer")
                        else
                            AnalyticsHelper.sendActionEvent("Notification - Solde minimum atteint",
                                    "Notification",
                                    "Solde minimum atteint",
                                    "Desactiver")
                    }

                }

            }
        }

    }

    fun sendCreditCardAlertAnalytics(data: List<CreditCardNotificationData>?, cardAlertBackupData: CreditCardAlertBackupValues?) {

        // Nothing is sent when the list is null. A null backup is checked inside the loop, so with
        // a null backup every entry is skipped. Every entry is compared against the same backup.
        data?.let {
            for (creditCardAlert in it) {

                if (cardAlertBackupData != null) {

                    when {
                        creditCardAlert.codeAlerte == AlertConstants.PLC_ALERT_CODE -> {
                            if (creditCardAlert.isIndActif != cardAlertBackupData.isProximiteLimiteIndActif){
                                if (creditCardAlert.isIndActif) {
                                    AnalyticsHelper.sendActionEvent("Notification - Carte de credit",
                                            "Notification",
                                            "Proximite de limite",
                                            "Activer")
                                } else {
                                    AnalyticsHelper.sendActionEvent("Notification - Carte de credit",
                                            "Notification",
                                            "Proximite de limite",
                                    "Desactiver")
                                }
                            }
                            // Unlike hasCreditCardAlertChanged, an amount change is reported here
                            // even when the alert is inactive. A null amount sends nothing.
                            if (creditCardAlert.montant != cardAlertBackupData.montant) {
                                creditCardAlert.montant?.let {
                                    val value = it.toDouble().roundToInt()
                                    Timber.d("value $value")
                                    AnalyticsHelper.sendActionEvent("Notification - Carte de credit",
                                            "Notification",
                                            "Proximite de limite",
                                            "Montant", value)
                                }
                            }

                        }
                        creditCardAlert.codeAlerte == AlertConstants.PMNR_ALERT_CODE -> {
                            // This if has no braces. It governs only the nested if/else, so the
                            // delay check below runs whether or not the active flag changed.
                            if (creditCardAlert.isIndActif != cardAlertBackupData.isEcheancePaiementIndActif)
                                if (creditCardAlert.isIndActif) {
                                    AnalyticsHelper.sendActionEvent("Notification - Carte de credit",
                                            "Notification",
                                            "Echeance de paiement",
                                            "Activer")
                                } else {
                                    AnalyticsHelper.sendActionEvent("Notification - Carte de credit",
                                            "Notification",
                                            "Echeance de paiement",
                                            "Desactiver")
                                }
                            // The delay is sent unchanged as the fourth argument, with no
                            // "Montant"-style label. A null delay sends nothing.
                            if (creditCardAlert.delai != cardAlertBackupData.nbJours) {
                                creditCardAlert.delai?.let {
                                    val value = it
                                    AnalyticsHelper.sendActionEvent("Notification - Carte de credit",
                                            "Notification",
                                            "Echeance de paiement",
                                            value)
                                }
                            }

                        }
                        else ->  Timber.d("Nothing to do")

                    }


                }
            }
        }

    }
}
