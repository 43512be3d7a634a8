package com.gardebex.mobile.data.local

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.preference.PreferenceManager
import com.gardebex.mobile.R
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Every value here lives in the application's default SharedPreferences under a fixed key, so each
 * getter and its setter must use exactly the same key string and the same stored type.
 */
class PrefsManager {

    companion object {

        /**
         * L'instant de la dernière vérification du service d'accueil.
         *
         * @param context      Le context du scope.
         * @param derniereVerification Le timestamp de la dernière vérification.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun setServiceAcceuilDerniereVerification(
            context: Context,
            derniereVerification: Long?
        ) {
            // A null argument throws NullPointerException here, before preferences are opened, so
            // nothing is written.
            val verification: Long = derniereVerification!!
            // Un nom de fichier vide utilise les préférences par défaut.
            val storage: SharedPreferences = if ("".isNotEmpty()) {
                context.getSharedPreferences("", 0)
            } else {
                // The condition above tests an empty literal and is always false, so this branch
                // always runs and every method shares the default preferences file.
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val editor: SharedPreferences.Editor
            // The type is fixed to Long, so only the Long branch of the following when runs; the
            // other branches are never reached.
            val type: KClass<*> = Long::class
            when (type) {
                Boolean::class -> {
                    editor = storage.edit().putBoolean(
                        "com.gardebex.mobile.service_acceuil.derniere_verification",
                        verification as Boolean
                    )
                }

                String::class -> {
                    editor = storage.edit().putString(
                        "com.gardebex.mobile.service_acceuil.derniere_verification",
                        verification as String
                    )
                }

                Int::class -> {
                    editor = storage.edit().putInt(
                        "com.gardebex.mobile.service_acceuil.derniere_verification",
                        verification as Int
                    )
                }

                Float::class -> {
                    editor = storage.edit().putFloat(
                        "com.gardebex.mobile.service_acceuil.derniere_verification",
                        verification as Float
                    )
                }

                Long::class -> {
                    editor = storage.edit().putLong(
                        "com.gardebex.mobile.service_acceuil.derniere_verification",
                        verification
                    )
                }

                else -> throw Exception("Type ${Long::class.simpleName} cannot be stored in Shared Preferences.")

            }
            // apply() updates the in-memory copy at once, so a following get sees the new value,
            // while the disk write happens in the background.
            editor.apply()
        }

        /**
         * L'instant de la dernière vérification du service d'accueil.
         *
         * @param context Le context du scope.
         * @return Une valeur de 'l'instant de la dernière vérification du service'.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun getServiceAcceuilDerniereVerification(context: Context): Long {

            // 0 is returned until a first check has been stored, which callers see as the epoch.
            val defaultValue: Long = 0L
            // Un nom de fichier vide utilise les préférences par défaut.
            val storage: SharedPreferences = if ("".isNotEmpty()) {
                context.getSharedPreferences("", 0)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val type: KClass<*> = Long::class

            return when (type) {
                Boolean::class -> storage.getBoolean(
                    "com.gardebex.mobile.service_acceuil.derniere_verification",
                    defaultValue as Boolean
                ) as Any

                String::class -> storage.getString(
                    "com.gardebex.mobile.service_acceuil.derniere_verification",
                    defaultValue as String
                )!!

                Int::class -> storage.getInt(
                    "com.gardebex.mobile.service_acceuil.derniere_verification",
                    defaultValue as Int
                ) as Any

                Float::class -> storage.getFloat(
                    "com.gardebex.mobile.service_acceuil.derniere_verification",
                    defaultValue as Float
                ) as Any

                // getLong throws ClassCastException if this key was ever stored with another type,
                // so the writer must keep using putLong.
                Long::class -> storage.getLong(
                    "com.gardebex.mobile.service_acceuil.derniere_verification",
                    defaultValue
                ) as Any

                else -> throw Exception("Type ${Long::class.simpleName} cannot be stored in Shared Preferences.")

            } as Long
        }

        /**
         * Flag interne indiquant si la webview superposée (overlay) est activée.
         *
         * @param context Le context du scope.
         * @return true si la fonctionnalité est activée.
         */
        @JvmStatic
        fun isWebviewOverlayEnabled(context: Context): Boolean {
            // The overlay stays disabled until setWebviewOverlayEnabled has stored a value.
            val defaultValue: Boolean = false
            // Un nom de fichier vide utilise les préférences par défaut.
            val storage: SharedPreferences = if ("".isNotEmpty()) {
                context.getSharedPreferences("", 0)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            // Fixed to Boolean, so only the Boolean branch below runs.
            val type: KClass<*> = Boolean::class

            return when (type) {
                Boolean::class -> storage.getBoolean(
                    "com.gardebex.mobile.webview_overlay.function_is_enabled",
                    defaultValue
                ) as Any

                String::class -> storage.getString(
                    "com.gardebex.mobile.webview_overlay.function_is_enabled",
                    defaultValue as String
                )!!

                Int::class -> storage.getInt(
                    "com.gardebex.mobile.webview_overlay.function_is_enabled",
                    defaultValue as Int
                ) as Any

                Float::class -> storage.getFloat(
                    "com.gardebex.mobile.webview_overlay.function_is_enabled",
                    defaultValue as Float
                ) as Any

                Long::class -> storage.getLong(
                    "com.gardebex.mobile.webview_overlay.function_is_enabled",
                    defaultValue as Long
                ) as Any

                else -> throw Exception("Type ${Boolean::class.simpleName} cannot be stored in Shared Preferences.")

            } as Boolean
        }

        /**
         * Flag interne indiquant si la webview superposée (overlay) est activée.
         *
         * @param context     Le context du scope.
         * @param isEnabled true si la fonctionnalité est activée.
         */
        @JvmStatic
        fun setWebviewOverlayEnabled(
            context: Context,  isEnabled: Boolean
        ) {
            // Un nom de fichier vide utilise les préférences par défaut.
            val storage: SharedPreferences = if ("".isNotEmpty()) {
                context.getSharedPreferences("", 0)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val editor: SharedPreferences.Editor
            // Fixed to Boolean, so only putBoolean is reached.
            val type: KClass<*> = Boolean::class
            when (type) {
                Boolean::class -> {
                    editor = storage.edit().putBoolean(
                        "com.gardebex.mobile.webview_overlay.function_is_enabled",
                        isEnabled
                    )
                }

                String::class -> {
                    editor = storage.edit().putString(
                        "com.gardebex.mobile.webview_overlay.function_is_enabled",
                        isEnabled as String
                    )
                }

                Int::class -> {
                    editor = storage.edit().putInt(
                        "com.gardebex.mobile.webview_overlay.function_is_enabled",
                        isEnabled as Int
                    )
                }

                Float::class -> {
                    editor = storage.edit().putFloat(
                        "com.gardebex.mobile.webview_overlay.function_is_enabled",
                        isEnabled as Float
                    )
                }

                Long::class -> {
                    editor = storage.edit().putLong(
                        "com.gardebex.mobile.webview_overlay.function_is_enabled",
                        isEnabled as Long
                    )
                }

                else -> throw Exception("Type ${Boolean::class.simpleName} cannot be stored in Shared Preferences.")

            }
            editor.apply()
        }


        /**
         * Retourne la version de l'OS. Ex, pour android de base, ce serait la version de android utilisée.
         * @return String représentant la version de l'os.
         */
        @JvmStatic
        fun getVersionOS(): String {
            return Build.VERSION.RELEASE
        }

        /**
         * Retourne la plateforme android ou androidTablette si l'application roule sur une tablette.
         * @return String de plateforme
         */
        @JvmStatic
        fun getPlateforme(context: Context): String {
            val platform: String
            // The flag comes from a resource, so the answer follows the resource qualifiers of the
            // current configuration, not the screen measured at run time.
            platform = if (context.resources.getBoolean(R.bool.application_value_est_tablette)) {
                "androidTablette"
            } else {
                "android"
            }
            return platform
        }

        /**
         * Indique si l'application roule sur un tablette.
         * @param context
         * @return True si roule sur une tablette
         */
        @JvmStatic
        fun isTablet(context: Context): Boolean {
            return context.resources.getBoolean(R.bool.application_value_est_tablette)
        }

        /**
         * Retourne true si la langue est dans les préférences de l'utilisateur.
         * @param context
         * @return true si la langue est dans les préférences.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun isLangueDansPreferences(context: Context): Boolean {
            // The key is read from a string resource, unlike the literal keys above; whatever
            // stores the language must use the same resource.
            val preferenceKeyApplication = context.getString(R.string.preference_key_information_code_langue)
            // Un nom de fichier vide utilise les préférences par défaut.
            val storage: SharedPreferences = if ("".isNotEmpty()) {
                context.getSharedPreferences("", 0)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            // Fixed to String, so only getString runs, with an empty default when the key is
            // absent.
            val type: KClass<*> = String::class
            val pres = when (type) {
                Boolean::class -> storage.getBoolean(preferenceKeyApplication, "" as Boolean) as Any
                String::class -> storage.getString(preferenceKeyApplication, "")!!
                Int::class -> storage.getInt(preferenceKeyApplication, "" as Int) as Any
                Float::class -> storage.getFloat(preferenceKeyApplication, "" as Float) as Any
                Long::class -> storage.getLong(preferenceKeyApplication, "" as Long) as Any
                else -> throw Exception("Type ${String::class.simpleName} cannot be stored in Shared Preferences.")
            } as String
            // A stored empty string is treated the same as no stored language.
            return pres.length > 0
        }

        /**
         * Retourne true si la langue est le français.
         * @param context
         * @return true si la langue est le français
         */
        @JvmStatic
        fun isLangueFrancais(context: Context): Boolean {
            val preferenceKeyApplication = context.getString(R.string.preference_key_information_code_langue)
            // Un nom de fichier vide utilise les préférences par défaut.
            val storage: SharedPreferences = if ("".isNotEmpty()) {
                context.getSharedPreferences("", 0)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val type: KClass<*> = String::class
            val pres = when (type) {
                Boolean::class -> storage.getBoolean(preferenceKeyApplication, "" as Boolean) as Any
                String::class -> storage.getString(preferenceKeyApplication, "")!!
                Int::class -> storage.getInt(preferenceKeyApplication, "" as Int) as Any
                Float::class -> storage.getFloat(preferenceKeyApplication, "" as Float) as Any
                Long::class -> storage.getLong(preferenceKeyApplication, "" as Long) as Any
                else -> throw Exception("Type ${String::class.simpleName} cannot be stored in Shared Preferences.")
            } as String
            // The match is exact and case-sensitive: "FR", "fr-CA" or an absent value all give
            // false.
            return pres == "fr"
        }

        /**
         * Retourne le code langue. Ex fr ou en.
         * @param context
         * @return le code langue
         */
        @JvmStatic
        fun getCodeLangue(context: Context): String {
            // Anything other than a stored "fr", including no stored language, yields "en".
            return if (isLangueFrancais(context)) "fr" else "en"
        }

        /**
         * Retourne la langue et la région au format Accept-Language. Ex fr-CA.
         * @param context
         * @return la string
         */
        @JvmStatic
        fun getAcceptLanguageFormat(context: Context): String {
            // The locale is built twice, reading preferences each time; the result is always
            // "fr-CA" or "en-CA".
            return getLocale(context).language + "-" + getLocale(context).country
        }

        /**
         * Retourne la locale selon les préférences de l'utilisateur.
         * @param context
         * @return a locale
         */
        @JvmStatic
        fun getLocale(context: Context): Locale {
            // The region is always CA; only the language depends on the stored preference.
            return Locale(if (isLangueFrancais(context)) "fr" else "en", "CA")
        }

    }


    /**
     * Unlike the companion methods, this is an instance member, so callers need a PrefsManager
     * object; false is returned until setHasBeenMigrated has run.
     */
    @Throws(Exception::class)
    fun hasBeenMigrated(context: Context): Boolean {
        val defaultValue: Boolean = false
        // Un nom de fichier vide utilise les préférences par défaut.
        val storage: SharedPreferences = if ("".isNotEmpty()) {
            context.getSharedPreferences("", 0)
        } else {
            PreferenceManager.getDefaultSharedPreferences(context)
        }
        // Fixed to Boolean, so only the Boolean branch below runs.
        val type: KClass<*> = Boolean::class

        return when (type) {
            Boolean::class -> storage.getBoolean(
                "com.gardebex.mobile.favoris.migration.has_been_migrated",
                defaultValue
            ) as Any

            String::class -> storage.getString(
                "com.gardebex.mobile.favoris.migration.has_been_migrated",
                defaultValue as String
            )!!

            Int::class -> storage.getInt(
                "com.gardebex.mobile.favoris.migration.has_been_migrated",
                defaultValue as Int
            ) as Any

            Float::class -> storage.getFloat(
                "com.gardebex.mobile.favoris.migration.has_been_migrated",
                defaultValue as Float
            ) as Any

            Long::class -> storage.getLong(
                "com.gardebex.mobile.favoris.migration.has_been_migrated",
                defaultValue as Long
            ) as Any

            else -> throw Exception("Type ${Boolean::class.simpleName} cannot be stored in Shared Preferences.")

        } as Boolean
    }


    /**
     * The seen value is stored under the favourites migration key read by hasBeenMigrated.
     */
    @Throws(Exception::class)
    fun setHasBeenMigrated(context: Context, seen: Boolean) {
        // Un nom de fichier vide utilise les préférences par défaut.
        val storage: SharedPreferences = if ("".isNotEmpty()) {
            context.getSharedPreferences("", 0)
        } else {
            PreferenceManager.getDefaultSharedPreferences(context)
        }
        val editor: SharedPreferences.Editor
        // Fixed to Boolean, so only putBoolean is reached.
        val type: KClass<*> = Boolean::class
        when (type) {
            Boolean::class -> {
                editor = storage.edit().putBoolean("com.gardebex.mobile.favoris.migration.has_been_migrated", seen)
            }

            String::class -> {
                editor = storage.edit().putString("com.gardebex.mobile.favoris.migration.has_been_migrated", seen as String)
            }

            Int::class -> {
                editor = storage.edit().putInt("com.gardebex.mobile.favoris.migration.has_been_migrated", seen as Int)
            }

            Float::class -> {
                editor = storage.edit().putFloat("com.gardebex.mobile.favoris.migration.has_been_migrated", seen as Float)
            }

            Long::class -> {
                editor = storage.edit().putLong("com.gardebex.mobile.favoris.migration.has_been_migrated", seen as Long)
            }

            else -> throw Exception("Type ${Boolean::class.simpleName} cannot be stored in Shared Preferences.")

        }
        // The write reaches disk asynchronously; a process kill right after this call can lose it.
        editor.apply()
    }

}
