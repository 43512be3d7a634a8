/*
 * Decides whether to ask the user for a Google Play in-app review, and requests that review when
 * the rules pass. The rules come from a JSON string in remote config, parsed into Parameters.
 * Per-user state is gathered into UserParameters: site, login count, last display dates and a
 * fresh random draw. The overloads that take both objects hold the decision logic and need no
 * Context. Logout works in two steps: the check saves its answer in presentASOAtLogout and a later
 * present call uses it. Cheque deposit and card payment check and display in one call.
 */
package com.gardebex.mobile.domain.aso

import android.app.Activity
import android.content.Context
import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.fondations.util.compare.Version
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import timber.log.Timber

object AppStoreOptimizationLogic {

    enum class Event {
        Logout,
        ChequeDeposit,
        CreditCardPayment
    }

    /**
     * Snapshot of per-user inputs. randomDraw is expected in 0..99, as drawn by the Context
     * overload. The two dates are epoch milliseconds and are null when never recorded.
     */
    data class UserParameters(
            var businessSite: BusinessSite = BusinessSite.ADP,
            var randomDraw: Int = 0, //Pour soit l'ADA ou l'ADP
            var numberOfLogins: Int = 0,
            var lastDisplayTNR: Long? = null,
            var lastDisplayASO: Long? = null //Application Store Optimization
    )

    @JsonClass(generateAdapter = true)
    data class Parameters (
            @Json(name = "sollicitation_percentage_ada") var solicitationPercentageADA: Int = 0,
            @Json(name = "sollicitation_percentage_adp") var solicitationPercentageADP: Int = 0,
            @Json(name = "minimum_delay_tnr_to_aso") var minimumDelayTNRtoASO: Int = 0,
            @Json(name = "minimum_delay_aso_to_tnr") var minimumDelayASOtoTNR: Int = 0,
            @Json(name = "minimum_delay_aso_to_aso") var minimumDelayASOtoASO: Int = 0,
            @Json(name = "sollicitation_at_disconnect") var shouldSolicitAtDisconnect: Boolean = false,
            @Json(name = "sollicitation_at_cheque_deposit") var shouldSolicitAtChequeDeposit: Boolean = false,
            @Json(name = "sollicitation_at_credit_card_payment") var shouldSolicitAtCreditCardPayment: Boolean = false,
            @Json(name = "minimum_smd_version") var minimumAppVersion: String = "",
            @Json(name = "minimum_connections_before_sollicitation") var minimumConnectionsBeforeSolicitation: Int = 0
    )

    /**
     * Parsed again on every call. Any exception while reading or parsing is logged and turned into
     * null, which callers treat as a refusal.
     */
    private fun asoParameters(): Parameters? = try {
            MoshiProvider.moshi.adapter(Parameters::class.java).fromJson(RemoteConfigData.ASO.getAsoParameters())
        } catch(e: Exception) {
            Timber.e(e)
            null
        }

    val isEnabled: Boolean
        get() = RemoteConfigData.ASO.isASOEnabled()

    /**
     * Only checkIfShouldPresentASOAtLogoutAndSaveState sets this, and it is cleared after use.
     * That check must therefore run before presentASOAtLogoutIfAllowed for anything to show.
     */
    private var presentASOAtLogout = false

    fun checkIfShouldPresentASOAtLogoutAndSaveState(context: Context) {
        // Reset first so that a true left by an earlier check cannot survive a negative answer.
        presentASOAtLogout = false
        val shouldPresentASOAtLogout = checkIfShouldPresentASO(context, Event.Logout)
        if(shouldPresentASOAtLogout) {
            presentASOAtLogout = true
        }
    }

    private fun checkIfShouldPresentASO(context: Context, event: Event): Boolean {
        //Ne jamais présenter l'ASO si pas actif
        if(!isEnabled) {
            return false
        }
        val userParameters = UserParameters(businessSite = CombinedSession.userInfo.businessSite,
                randomDraw = Random.nextInt(0, 100),
                numberOfLogins = PrefsManager.ASO.getLoginCount(context),
                lastDisplayTNR = PrefsManager.ASO.getLastDisplayTNRDate(context),
                lastDisplayASO = PrefsManager.ASO.getLastDisplayASODate(context))
        val asoParameters = asoParameters()
        return if(asoParameters != null) {
            checkIfShouldPresentASO(asoParameters, event, userParameters)
        } else {
            false
        }
    }

    //Si on affiche le TNR...
    fun checkIfASORulesAllowTNRDisplay(context: Context): Boolean {
        //Afficher le TNR si ASO non actif
        if(!isEnabled) {
            return true
        }
        // Only the last review date matters for this rule, so the other fields keep their
        // defaults.
        val userParameters = UserParameters(lastDisplayASO = PrefsManager.ASO.getLastDisplayASODate(context))
        val asoParameters = asoParameters()
        return if(asoParameters != null) {
            checkIfASORulesAllowTNRDisplay(asoParameters, userParameters)
        } else {
            // Unlike the disabled case above, a config that fails to parse blocks the display.
            false
        }
    }

    /**
     * Gates run in this order: event enabled, random draw, app version, both day delays, then
     * login count. The first gate that fails returns false, so true means every gate passed.
     */
    fun checkIfShouldPresentASO(asoParameters: Parameters, event: Event, userParameters: UserParameters): Boolean {
        val isEventListedComboBox: Boolean = when(event) {
            Event.Logout -> asoParameters.shouldSolicitAtDisconnect
            Event.ChequeDeposit -> asoParameters.shouldSolicitAtChequeDeposit
            Event.CreditCardPayment -> asoParameters.shouldSolicitAtCreditCardPayment
        }
        if(!isEventListedComboBox) {
            return false
        }

        val isRandomDrawSolicitation : Boolean = when(userParameters.businessSite) {
            // The bound is inclusive. With a percentage of 30, draws 0 through 30 pass, which is
            // 31 of the 100 possible values.
            BusinessSite.ADP -> userParameters.randomDraw <= asoParameters.solicitationPercentageADP
            BusinessSite.ADA -> userParameters.randomDraw <= asoParameters.solicitationPercentageADA
            BusinessSite.NOT_APPLICABLE -> false
        }
        if(!isRandomDrawSolicitation) {
            return false
        }

        //lastDisplayTNR et lastDisplayASO devraient être suppérieurs ou égaux à minimumDelayTNRtoASO/minimumDelayASOtoASO
        var nbDaysFromTNRtoASO = asoParameters.minimumDelayTNRtoASO
        // Each count starts at its own minimum, so a date that was never recorded passes its delay
        // check.
        var nbDaysFromASOtoASO = asoParameters.minimumDelayASOtoASO
        val curTimeInMillis: Long = GregorianCalendar.getInstance().timeInMillis
        if(userParameters.lastDisplayTNR != null) {
            // toDays truncates, so a display 47 hours ago counts as 1 day.
            nbDaysFromTNRtoASO = TimeUnit.MILLISECONDS.toDays(curTimeInMillis - userParameters.lastDisplayTNR!!).toInt()
        }
        if(userParameters.lastDisplayASO != null) {
            nbDaysFromASOtoASO = TimeUnit.MILLISECONDS.toDays(curTimeInMillis - userParameters.lastDisplayASO!!).toInt()
        }
        val currentAppVersion = Version(PrefsManager.getVersionApplication())
        return if(!currentAppVersion.isAtLeast(asoParameters.minimumAppVersion)) {
            false
        } else if(nbDaysFromTNRtoASO < asoParameters.minimumDelayTNRtoASO) {
            false
        } else if(nbDaysFromASOtoASO < asoParameters.minimumDelayASOtoASO) {
            false
        } else if(userParameters.numberOfLogins < asoParameters.minimumConnectionsBeforeSolicitation) {
            false
        } else true
    }

    fun checkIfASORulesAllowTNRDisplay(asoParameters: Parameters, userParameters: UserParameters): Boolean {
        var nbDaysFromASOtoTNR = asoParameters.minimumDelayASOtoTNR
        val curTimeInMillis: Long = GregorianCalendar.getInstance().timeInMillis
        if(userParameters.lastDisplayASO != null) {
            nbDaysFromASOtoTNR = TimeUnit.MILLISECONDS.toDays(curTimeInMillis - userParameters.lastDisplayASO!!).toInt()
        }
        // With a minimum of 7 and a last review 6 days and 23 hours ago, the count is 6 and
        // display is refused. With no recorded review, the count equals the minimum and passes.
        return nbDaysFromASOtoTNR >= asoParameters.minimumDelayASOtoTNR
    }

    fun presentASOAtLogoutIfAllowed(context: Context) {
        if(presentASOAtLogout) {
            // The flag is cleared as soon as displayASO returns, which is right after the request
            // starts. Each saved positive answer therefore yields at most one request.
            displayASO(context)
            presentASOAtLogout = false
        }
    }

    fun presentASOAtChequeDepositIfAllowed(context: Context) {
        val shouldPresentASO: Boolean = checkIfShouldPresentASO(context, Event.ChequeDeposit)
        if(shouldPresentASO) {
            displayASO(context)
        }
    }

    fun presentASOAtCreditCardPaymentIfAllowed(context: Context) {
        val shouldPresentASO: Boolean = checkIfShouldPresentASO(context, Event.CreditCardPayment)
        if(shouldPresentASO) {
            displayASO(context)
        }
    }

    private fun displayASO(context: Context) {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(OnCompleteListener { task ->
            if(task.isSuccessful) {
                val reviewInfo = task.result
                // The context must be an Activity here; otherwise the cast throws inside the
                // listener.
                manager.launchReviewFlow(context as Activity, reviewInfo)
                // The date is saved as soon as the review request succeeds, without waiting for
                // the launched flow to finish. Later delay checks count from this moment.
                PrefsManager.ASO.setLastDisplayASODate(context, GregorianCalendar.getInstance().timeInMillis)
                AnalyticsHelper.sendActionEvent("", "Evaluation", "Demande evaluation", "Review API")
            }
        })
    }

}
