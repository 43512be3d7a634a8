package com.gardebex.mobile.domain.notification;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.database.room.entity.NotificationConfiguration;
import com.gardebex.mobile.data.database.room.entity.NotificationType;
import com.gardebex.mobile.data.database.room.entity.Subscription;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.data.model.notification.AbonnementAlertes;
import com.gardebex.mobile.data.remote.offreenligne.notification.AbonnementAcceptationPushService;
import com.gardebex.mobile.data.remote.offreenligne.notification.AbonnementNotificationsService;
import com.gardebex.mobile.data.remote.offreenligne.notification.NotificationsAlertesService;
import com.gardebex.mobile.data.remote.ofreenligne.notification.NotificationService;
import com.gardebex.mobile.domain.user.UserConfigurationsDatabaseLogic;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.Notification;
import com.urbanairship.UAirship;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class NotificationLogic {

    /**
     * Stored versions below this value make shouldActivate offer activation. reporterPush and
     * refuserPush store exactly this value, so after either one only the postponement date can
     * bring the offer back.
     */
    public static final int TARGET_NOTIFICATION_VERSION = 1;
    /**
     * accepterPush stores this value, which is far above the target, so an accepted user is never
     * offered activation again by the version check.
     */
    public static final int ACCEPTED_NOTIFICATION_VERSION = 9999999;

    public NotificationLogic() {}

    // Vérifie si l'activation du push doit être proposée à l'usager (non procureur, abonné au service push)
    public static Single<Boolean> shouldActivate(final Context context, final String pdo) {
        // On Android 13+, notifications read as disabled when POST_NOTIFICATIONS has not been
        // granted yet. That case still counts as able to show, so the offer, which leads to the
        // permission request, is made.
        boolean canAppShowNotifications = areAppNotificationsEnabled(context);
        // Sur Android 13+, sans permission POST_NOTIFICATIONS, l'activation reste proposée
        if (!canAppShowNotifications && isEqualOrOverAndroid13() && !isPostNotificationGranted(context)) {
            canAppShowNotifications = true;
        }

        if (canAppShowNotifications &&
                CombinedSession.INSTANCE.getUserInfo().getServiceAbonnementPush() &&
                !CombinedSession.INSTANCE.getUserInfo().getEstUtilisateurProcureur())
        {

            // The channel id is not used here, but an unset channel makes this Single fail with
            // IllegalStateException instead of emitting false.
            return NotificationLogic.obtenirChannelId()
                    .flatMap(channelId -> UserConfigurationsDatabaseLogic.INSTANCE.getUserConfiguration(context, pdo))
                    .map(userConfigurations ->
                            userConfigurations.getNotificationConfiguration().getNotificationVersion() < TARGET_NOTIFICATION_VERSION
                                    || isAfterActivationPostponementDate(context, userConfigurations.getNotificationConfiguration()));
        } else {
            return Single.just(false);
        }
    }


    public static Boolean areAppNotificationsEnabled(final Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static Boolean isEqualOrOverAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static Boolean isPostNotificationGranted(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check si l'utilisateur a accepter les notifications push.  NotificationConfiguration a
     * un {@link NotificationConfiguration#getNotificationRegistrationIdentifier()}.
     *
     * @param notificationConfiguration configuration de notification de l'usager
     * @return vrai si un identifiant d'enregistrement est présent
     */
    public static boolean hasUserAcceptedPushNotifications(final NotificationConfiguration notificationConfiguration) {
        // A null or empty registration identifier means push was not accepted.
        return !TextUtils.isEmpty(notificationConfiguration.getNotificationRegistrationIdentifier());
    }

    /* --------------- ALERTES NSF --------------- */

    /**
     * Obtenir la liste des abonnements aux alertes sur les fonds insuffisants
     */
    public static Observable<AbonnementAlertes> getAbonnementNotifications() {
        return new NotificationsAlertesService(true).getAbonnementList();
    }

    public static Completable updateNSFNotificationFlag(final Context context,
                                                        final String pdo,
                                                        final boolean isActive) {
        return UserConfigurationsDatabaseLogic.INSTANCE.getUserConfiguration(context, pdo)
                .flatMap(configurations -> {
                    Timber.d("Update NSF status: %s for pdo: %s", isActive, pdo);
                    final NotificationConfiguration currentCofig = configurations.getNotificationConfiguration();
                    // Only the NSF subscription is set here. The whole configuration is then saved
                    // back for this pdo.
                    final Subscription configs = new Subscription(NotificationType.NSF, isActive);
                    currentCofig.setSubscription(configs);
                    return UserConfigurationsDatabaseLogic.INSTANCE.saveUserConfiguration(context, pdo, configurations);
                }).ignoreElement();
    }

    public static Single<Boolean> shouldRenewAbonnementNotifications(
            final Context context,
            final String pdo) {

        return UserConfigurationsDatabaseLogic.INSTANCE.getUserConfiguration(context, pdo)
                .flatMap(configurations -> {
                      // A missing configuration means there is nothing to renew.
                      if(configurations == null || configurations.getNotificationConfiguration() == null) {
                          return Single.just(false);
                      } else if(configurations.getNotificationConfiguration().isSubscriptionActive(NotificationType.NSF) &&
                              configurations.getNotificationConfiguration().isSubscriptionActive(NotificationType.SECURITY)) {
                          // Renew only when both NSF and SECURITY are active and the current
                          // channel+locale identifier differs from the stored one, as after a
                          // channel or locale change.
                          return buildNotificationIdentifier(context).map(notificationIdentifier ->
                              !notificationIdentifier.equals(configurations.getNotificationConfiguration().getNotificationRegistrationIdentifier())
                          );
                      } else {
                          return Single.just(false);
                      }
                });
    }

    /**
     * <p>Donne la version acceptée à la {@link NotificationConfiguration} et sauvegarde le résultat
     * à la base de données. </p>
     * <p>Désactive l'abonnement NSF, active l'abonnement sécurité, enlève la date de report
     * et ajoute l'identifiant de notification construit à partir du channel Urban Airship.</p>
     *
     * @param context Application context
     * @param pdo identifiant de l'usager
     * @return A Completable
     */
    public static Completable accepterPush(final Context context,
                                           final String pdo) {
        // The channel id is resolved before anything is saved, so an unset channel fails the
        // Completable and the configuration stays unchanged. A null notification configuration is
        // saved as is.
        return UserConfigurationsDatabaseLogic.INSTANCE.getUserConfiguration(context, pdo)
                .flatMapCompletable(userConfigurations ->
                        buildNotificationIdentifier(context).flatMap(notificationRegistrationIdentifier -> {
                            Timber.d("Push accepted");
                            final NotificationConfiguration currentCofig = userConfigurations.getNotificationConfiguration();
                            if(currentCofig != null) {
                                currentCofig.setNotificationVersion(ACCEPTED_NOTIFICATION_VERSION);
                                final Subscription nsfOff = new Subscription(NotificationType.NSF, false);
                                final Subscription securityOn = new Subscription(NotificationType.SECURITY, true);
                                currentCofig.setSubscription(nsfOff, securityOn);
                                // Clearing the postponement date keeps the delay check in
                                // shouldActivate false.
                                currentCofig.setNotificationsPostponementDate(null);
                                currentCofig.setNotificationRegistrationIdentifier(notificationRegistrationIdentifier);
                                userConfigurations.setNotificationConfiguration(currentCofig);
                            }
                            return UserConfigurationsDatabaseLogic.INSTANCE.saveUserConfiguration(context, pdo, userConfigurations);
                        })
                        .ignoreElement());
    }


    /**
     * <p>Active les notifications utilisateur dans Urban Airship.</p>
     */
    public static Completable activerPushUrbanAirship() {
        // Runs only on subscription. UAirship.shared() is not called at build time.
        return Completable.fromAction(() ->
                UAirship.shared().getPushManager().setUserNotificationsEnabled(true)
        );
    }

    /**
     * <p>Reporte le push : met la version cible, désactive l'abonnement NSF,
     * fixe la date de report à maintenant et retire l'identifiant de notification.</p>
     *
     * @param context application context
     */
    public static Completable reporterPush(final Context context,
                                           final String pdo) {
        return UserConfigurationsDatabaseLogic.INSTANCE.getUserConfiguration(context, pdo)
                .flatMap(userConfigurations -> {
                    Timber.d("Push reported");
                    final NotificationConfiguration currentCofig = userConfigurations.getNotificationConfiguration();
                    if(currentCofig != null) {
                        // Combined with the date set below, this makes shouldActivate return true
                        // again once the configured delay has elapsed.
                        currentCofig.setNotificationVersion(TARGET_NOTIFICATION_VERSION);
                        final Subscription nsfOff = new Subscription(NotificationType.NSF, false);
                        currentCofig.setSubscription(nsfOff);
                        // The delay in isAfterActivationPostponementDate is counted from this
                        // moment.
                        currentCofig.setNotificationsPostponementDate(Calendar.getInstance().getTime());
                        currentCofig.setNotificationRegistrationIdentifier(null);
                        userConfigurations.setNotificationConfiguration(currentCofig);
                    }
                    return UserConfigurationsDatabaseLogic.INSTANCE.saveUserConfiguration(context, pdo, userConfigurations);
                }).ignoreElement();
    }

    /**
     * <p>Refuse le push : met la version cible, désactive l'abonnement NSF
     * et retire la date de report et l'identifiant de notification.</p>
     *
     * @param context application context
     */
    public static Completable refuserPush(final Context context,
                                          final String pdo) {
        return UserConfigurationsDatabaseLogic.INSTANCE.getUserConfiguration(context, pdo)
                .flatMap(userConfigurations -> {
                    Timber.d("Push refused");
                    final NotificationConfiguration currentCofig = userConfigurations.getNotificationConfiguration();
                    if(currentCofig != null) {
                        currentCofig.setNotificationVersion(TARGET_NOTIFICATION_VERSION);
                        final Subscription nsfOff = new Subscription(NotificationType.NSF, false);
                        currentCofig.setSubscription(nsfOff);
                        // With no postponement date and the version equal to the target,
                        // shouldActivate keeps returning false after a refusal.
                        currentCofig.setNotificationsPostponementDate(null);
                        currentCofig.setNotificationRegistrationIdentifier(null);
                        userConfigurations.setNotificationConfiguration(currentCofig);
                    }
                    return UserConfigurationsDatabaseLogic.INSTANCE.saveUserConfiguration(context, pdo, userConfigurations);
                }).ignoreElement();
    }

    /**
     * Récupère l'instance d'Urban Airship
     * et obtient l'id du channel courant.
     * Émet une IllegalStateException si le channel n'est pas encore défini.
     *
     * @return String de l'identifiant du channel courant (Urban Airship)
     */
    public static Single<String> obtenirChannelId() throws IllegalStateException {
        // This log runs when the method is called, not when the Single is subscribed.
        Timber.i(" - Abonnement - Etape 1 - Initilisation Urban Airship");

        // The exception is thrown inside the callable, so it reaches subscribers as onError. The
        // method itself never throws, despite its throws clause.
        return Single.fromCallable(() -> {

            final String channelId = UAirship.shared().getChannel().getId();
            if(channelId == null || channelId.isEmpty()) {
                throw new IllegalStateException("Urban Airship Channel Id not set yet.");
            }

            Timber.i("Channel ID returned correctly.");

            return channelId;
        });

    }

    /**
     * Inscrit le channel Urban Airship aux notifications Gardebex
     *
     * @param context   Application.Context
     * @param channelId Urban airship channel id
     */
   public static Completable abonnementNotifications(final Context context, final String channelId) {
        // Deferred so the service is built and register() is called anew on each subscription, not
        // at call time.
        return Completable.defer(
                () -> {
                    Timber.i(" - Abonnement - Etape 2 - Abonnement notifications Gardebex : %s", channelId);
                    return new AbonnementNotificationsService(context, channelId).register();
                }
            );
    }

    /**
     * S'inscrire à l'acceptation du push de l'usager
     *
     */
    public static Completable abonnementAcceptationPush() {
        return Completable.defer(
                () -> {
                    Timber.i(" - Abonnement - Etape 3 - Abonnement acceptation push Gardebex");
                    return new AbonnementAcceptationPushService().register();
                }
        );
    }

    /**
     * S'abonner aux alertes de type NSF ou pas (désinscrire)
     *
     * @param status boolean is active (true) or not (false)
     */
    public static Completable abonnementNotificationsNsf(final boolean status) {
        return Completable.defer(
                () -> {
                    Timber.i(" - Abonnement - Etape 4 - Abonnement alerte NSF : %s", status);
                    return new NotificationsAlertesService(status).register();
                }
        );
    }

    /**
     * True only strictly after postponement date + configured delay. Example: a resource value of
     * 1440 minutes gives 1440 × 60000 = 86,400,000 ms, which is 24 hours.
     */
    private static boolean isAfterActivationPostponementDate(final Context context, final NotificationConfiguration notificationConfiguration) {
        if (notificationConfiguration.getNotificationsPostponementDate() == null) {
            return false;
        }

        // Pour ne pas altérer la date de report de la base de données, utiliser un clone de la vraie date.
        Date lastNotificationDateClone = (Date) notificationConfiguration.getNotificationsPostponementDate().clone();
        if (lastNotificationDateClone == null) {
            return false;
        }

        //noinspection ConstantConditions
        long delayNotificationIntervalMillis = context.getResources().getInteger(R.integer.configuration_value_push_delai_report_activation_minutes) * 60000L;
        long newTime = lastNotificationDateClone.getTime() + delayNotificationIntervalMillis;
        lastNotificationDateClone.setTime(newTime);

        return new Date().after(lastNotificationDateClone);
    }

    private static Single<String> buildNotificationIdentifier(final Context context) {
        return obtenirChannelId().map(channelId -> {
            // The channel id and locale are concatenated with no separator. The stored identifier
            // therefore changes whenever either one changes.
            return channelId+ PrefsManager.getLocale(context);
        });
    }

    /**
     * Passer une liste de notifications qui sont lu
     * @return completable sucessfull
     */
    public static Completable setNotificationsListToRead(){
        // UUIDs are collected from the session when this method is called, not when the
        // Completable is subscribed. The session list is not cleared here.
        List<String> notifications = new ArrayList<>();
        for (Notification notif: CombinedSession.INSTANCE.getUserInfo().getNotifications()) {
            notifications.add(notif.getUuid());
        }
        return new NotificationService().setNotificationsRead(notifications);
    }

    /**
     * Ajoute une Notification Read au liste de notif à tracker
     */
    public static void addNotificationsToReadCache(Notification item){
        // Mutates the session's list in place. setNotificationsListToRead sends these UUIDs later.
        CombinedSession.INSTANCE.getUserInfo().getNotifications().add(item);
    }

    /**
     * Ajoute une Notification Ignore au liste de notif à ignorer
     */
    public static void addNotificationsToIgnoreCache(Notification item){
        CombinedSession.INSTANCE.getUserInfo().getNotificationsIgnore().add(item);
    }

}
