/*
 * Reads a URI's query string and pushes screen or event values into Qualtrics properties. Work
 * starts in the constructor and runs only if TNRLogic reports the SDK as initialised. It then runs
 * inside CoroutineThreadHelper.io, so the constructor can return before any property is set.
 */
package com.gardebex.mobile.data.local.qualtrics

import android.net.Uri
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.qualtrics.digital.Qualtrics
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class QualtricsPropertiesHelper(uri: Uri) {
    init {
        parsingParameters(uri)
    }

    private fun parsingParameters(uri: Uri) {
        if (TNRLogic.sdkHasBeenInitialized) {
            CoroutineThreadHelper.io {
                // An action other than enregistrer_ecran or enregistrer_proprietes, or no action
                // at all, matches no branch, and nothing is registered.
                when (uri.getQueryParameter(ACTION)) {
                    REGISTER_SCREEN -> {
                        registerScreenProperty(uri.getQueryParameter(SCREEN))
                    }

                    REGISTER_PROPERTIES -> {
                        registerMultipleProperties(uri.getQueryParameter(JSON))
                    }
                }
            }
        }
    }

    /**
     * A null screen name is skipped; otherwise the name is stored under the Qualtrics string
     * property "ecran".
     */
    private fun registerScreenProperty(screenName: String?) {
        screenName?.run {
            Timber.d("Registered screen $screenName")
            Qualtrics
                .instance()
                .properties
                .setString(SCREEN, screenName)
        }
    }

    /**
     * Example: json={"evenement":"x","a":1} passes evenement=x to TNRLogic.setProperty and only
     * logs a. A non-string evenement is logged rather than set, and malformed JSON is logged
     * through Timber and dropped.
     */
    private fun registerMultipleProperties(jsonObj: String?) {
        jsonObj?.run {
            try {
                val json = JSONObject(jsonObj)
                json.keys().forEach {
                    val value = json.get(it)
                    when (it) {
                        TNRConstants.EVENEMENT_KEY -> {
                            if (value is String) {
                                TNRLogic.setProperty(it, value)
                            } else {
                                Timber.d("No matching type")
                            }
                            Timber.d("Registering property $it $value")
                        }
                    }
                    Timber.d("Property parsed $it $value")
                }
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }

    companion object {
        const val ACTION = "action"
        const val REGISTER_SCREEN = "enregistrer_ecran"
        const val REGISTER_PROPERTIES = "enregistrer_proprietes"
        const val SCREEN = "ecran"
        const val JSON = "json"
    }
}
