/*
 * Reads notification settings from the legacy UserPreference table of a plain SQLite file and
 * stages them in default shared preferences, as JSON, for the newer UserConfigurations model. The
 * work takes three calls. saveOldNotificationConfigurations converts the rows while a
 * should-migrate flag is true, migrateOldNotificationConfigurations parses the staged JSON back
 * into a list, and completeMigrationOLdNotificationConfigurations turns the flag off and empties
 * the JSON. The helper never defines the table itself; it only opens the file by name and queries
 * it.
 */
package com.gardebex.mobile.data.database.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.preference.PreferenceManager
import com.gardebex.mobile.data.database.room.entity.NotificationConfiguration
import com.gardebex.mobile.data.database.room.entity.NotificationType
import com.gardebex.mobile.data.database.room.entity.Subscription
import com.gardebex.mobile.data.database.room.entity.UserConfigurations
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import timber.log.Timber

class UserPreferenceDbHelper(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /**
     * Copies the notification settings of the legacy UserPreference table into the
     * shared preferences so they can be migrated to the new model.
     */
    fun saveOldNotificationConfigurations(context: Context) {
        // The flag defaults to true, so a first run tries the migration. Once the flag is false,
        // the method returns without touching the database.
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(SP_KEY_SHOULD_MIGRATE, true)
        ) {
            // The order of columns in this SELECT fixes the indices that the DB_COLUMN_* constants
            // read: pdo is 0, nSFNotificationsEnabled is 2, the postponement date is 3 and the
            // registration identifier is 4.
            var selectQuery =
                ("SELECT $PDO, $IS_NOTIFICATION_SHOWN, $IS_NSF_NOTIFICATION_ENABLED, $GET_NOTIFICATION_POSTPONEMENT_DATE, $GET_NOTIFICATION_REGISTRATION_IDENTIFIER from $TABLE")
            val notificationReport = ArrayList<UserConfigurations>()
            try {
                Timber.i("Migration des configurations de notification initialisée")
                AnalyticsHelper.sendActionEvent(
                    "Accueil",
                    "Notification",
                    "Migration",
                    "Configuration a migrer detectee"
                )
                val cursor = readableDatabase.rawQuery(selectQuery, null)
                try {
                    while (cursor.moveToNext()) {
                        // Each row becomes one UserConfigurations. isNSFAccepted is true only when
                        // the stored text is exactly "1", so "0" or "true" give false. A null
                        // value throws, which ends the whole run in the catch branch.
                        val currentPdo = cursor.getString(DB_COLUMN_PDO)

                        //Use old value of nSFNotificationsEnabled to set new model
                        val isNSFAccepted: Boolean =
                            Integer.toString(1)
                                .compareTo(cursor.getString(DB_COLUMN_NOTIF_NSF_ACCPT)) == 0
                        // The NSF and SECURITY subscriptions both take the same legacy NSF flag.
                        val subscriptionArray = ArrayList<Subscription>()
                        subscriptionArray.add(Subscription(NotificationType.NSF, isNSFAccepted))
                        subscriptionArray.add(Subscription(NotificationType.SECURITY, isNSFAccepted))

                        //Use old value of postpone date to set new model
                        var postponeDate: Date? = null
                        val storedDate = cursor.getString(DB_COLUMN_NOTIF_POST_DATE)
                        // A null stored date leaves postponeDate null. Text that does not fit the
                        // pattern throws ParseException, which the outer catch handles.
                        storedDate?.let {
                            postponeDate =
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                    Locale.getDefault()
                                ).parse(storedDate)
                        }

                        //Use old value of registrationIdentifier to set new model
                        val getNotificationRegistrationIdentifier =
                            cursor.getString(DB_COLUMN_NOTIF_REG_IDENT)

                        // Either 9999999 or 0, chosen only by isNSFAccepted, and passed as the
                        // configuration's fourth argument.
                        val latestVersion: Int = if (isNSFAccepted) 9999999 else 0
                        val notificationConfiguration = NotificationConfiguration(
                            subscriptionArray,
                            postponeDate,
                            getNotificationRegistrationIdentifier,
                            latestVersion
                        )
                        notificationReport.add(
                            UserConfigurations(
                                currentPdo,
                                notificationConfiguration
                            )
                        )
                    }
                } finally {
                    cursor.close()
                }

                // With no rows, the flag is switched off at once and nothing is staged. With rows,
                // the flag stays true and the JSON is written, so each later call repeats the
                // query and overwrites the JSON until the complete step runs.
                if (notificationReport.isEmpty()) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putBoolean(SP_KEY_SHOULD_MIGRATE, false).apply()
                } else {
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString(SP_KEY_CONFIGURATIONS_VALUE, Gson().toJson(notificationReport))
                            .apply()
                }
            } catch (e: Exception) {
                // Any failure, whether a missing table, a bad date or a null flag, turns the flag
                // off without staging anything, so the migration is not tried again.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean(SP_KEY_SHOULD_MIGRATE, false).apply()
                AnalyticsHelper.sendActionEvent("Accueil", "Notification", "Migration - Erreur")
            }
        }
    }

    /**
     * Parses the JSON staged by saveOldNotificationConfigurations. The TypeToken tells Gson the
     * element type, so the items come back as UserConfigurations objects rather than generic maps.
     */
    fun migrateOldNotificationConfigurations(context: Context): List<UserConfigurations> {
        return Gson().fromJson<Any>(
            PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SP_KEY_CONFIGURATIONS_VALUE, ""),
            object :
                TypeToken<List<UserConfigurations>>() {}.type
        ) as List<UserConfigurations>
    }

    /**
     * After these two writes, saveOldNotificationConfigurations does nothing and there is no
     * staged JSON left to parse.
     */
    fun completeMigrationOLdNotificationConfigurations(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(SP_KEY_SHOULD_MIGRATE, false).apply()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(SP_KEY_CONFIGURATIONS_VALUE, "").apply()
        Timber.i("Migration des configurations de notification terminée")
    }

    /**
     * Both callbacks are empty. If the file is missing, an empty database is created, the SELECT
     * fails, and the save method falls into its catch branch.
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {}
    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val PDO = "pdo"
        private const val IS_NSF_NOTIFICATION_ENABLED = "nSFNotificationsEnabled"
        private const val IS_NOTIFICATION_SHOWN = "notificationAlertShown"
        private const val GET_NOTIFICATION_REGISTRATION_IDENTIFIER =
            "notificationRegistrationIdentifier"
        private const val GET_NOTIFICATION_POSTPONEMENT_DATE = "notificationsPostponementDate"
        private const val TABLE = "UserPreference"

        private const val DB_NAME = "monGardebex.db"
        private const val DB_VERSION = 1
        /**
         * These indices must stay in step with the column order of the SELECT in
         * saveOldNotificationConfigurations.
         */
        private const val DB_COLUMN_PDO = 0
        private const val DB_COLUMN_NOTIF_NSF_ACCPT = 2
        private const val DB_COLUMN_NOTIF_POST_DATE = 3
        private const val DB_COLUMN_NOTIF_REG_IDENT = 4
        /**
         * Both keys live in the default shared preferences, not in the SQLite file.
         */
        private const val SP_KEY_SHOULD_MIGRATE =
            "com.gardebex.mobile.preferences.migration.should_migrate"
        private const val SP_KEY_CONFIGURATIONS_VALUE =
            "com.gardebex.mobile.preferences.migration.notification_configurations"
    }
}
