/*
 * Gathers the app's navigation entry points as static functions. Most of them build a Destination
 * object, wrap it in a NavigationProxy and call navigate on the proxy with the caller's context.
 * The Interac, Google Pay and OGB entries pass true as the proxy's second argument, while the
 * other proxied entries use the one-argument form. A few entries skip the proxy, either starting
 * an activity for a result or calling navigate on the destination itself. CombinedSession is read
 * by the Info Solde checks, and the static FureteurLogic.shouldNotAddParametersToUri flag is set
 * by some browser entries before they navigate.
 */
package com.gardebex.mobile.domain.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.dragon.InsuranceProductInfo
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.util.addGardebexElements
import com.gardebex.mobile.domain.exceptions.InvalideSiteMetierCibleException
import com.gardebex.mobile.domain.exceptions.UnhandledUriException
import com.gardebex.mobile.domain.web.FureteurLogic
import com.gardebex.mobile.ui.favoris.GestionFavorisActivity
import com.gardebex.mobile.ui.notification.PushConfigurationActivity
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.Notification
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItemWithSubMenu

/**
 * The private constructor means no instance is made; callers use only the companion functions.
 */
class Navigate private constructor() {

    companion object {

        /**
         * The three Accueil entries differ only in what they pass to DestinationAccueil: false
         * here, true in the next two, and a custom message only in the last.
         */
        fun toAccueil(context: Context) {
            val instruction = DestinationAccueil(false)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toAccueilAvecDeconnexion(context: Context) {
            val instruction = DestinationAccueil(true)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toAccueilAvecDeconnexionCustomMessage(context: Context, customMessage: String) {
            val instruction = DestinationAccueil(true, customMessage)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }


        /**
         * The Sommaire entries pass nothing, (idNotification, null) or (null, urlSpa), so at most
         * one of the two values is non-null through these entry points.
         */
        fun toSommaire(context: Context){
            val instruction = DestinationSommaire()
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toSommaireWithNotificationId(context: Context, idNotification: String?) {
            val instruction = DestinationSommaire(idNotification, null)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toSommaireWithSpaUrl(context: Context, urlSpa: String?) {
            val instruction = DestinationSommaire(null, urlSpa)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        /**
         * Takes the same arguments as toInstallationRadarDetails below; only the destination class
         * differs.
         */
        fun toInstallationAlerteDetails(context: Context, carEligibility: TypeEligibiliteAssurance?, homeEligibility: TypeEligibiliteAssurance?, numeroIndividu: String?, signature: String?, insuranceInfo: InsuranceProductInfo) {
            val instruction = DestinationInstallationAlerteDetails(carEligibility, homeEligibility, numeroIndividu, signature, insuranceInfo)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toInstallationRadarDetails(context: Context, carEligibility: TypeEligibiliteAssurance?, homeEligibility: TypeEligibiliteAssurance?, numeroIndividu: String?, signature: String?, insuranceInfo: InsuranceProductInfo) {
            val instruction = DestinationInstallationRadarDetails(carEligibility, homeEligibility, numeroIndividu, signature, insuranceInfo)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toConfiguration(context: Context, bundle: Bundle) {
                val instruction = DestinationConfiguration(bundle)
                val navigation = NavigationProxy(instruction)
                navigation.navigate(context)
        }

        /**
         * Bypasses NavigationProxy and starts GestionFavorisActivity for a result. When activity
         * is null, nothing starts and the function returns null; otherwise it returns Unit.
         */
        fun toGestionFavorisForResult(activity: Activity?, sommaire: DetentionSommaire, insuranceProductsInfoForAlert: InsuranceProductsInfoForAlert?, requestCode: Int): Unit? {
            return activity?.startActivityForResult(GestionFavorisActivity.newIntent(activity, sommaire, insuranceProductsInfoForAlert), requestCode)

        }

        /**
         * Lets a caller supply any Navigation, which still goes through NavigationProxy like the
         * named entries.
         */
        fun toTarget(context: Context, navigation: Navigation) {
            val instructionProxy = NavigationProxy(navigation)
            instructionProxy.navigate(context)
        }

        /**
         * Starts PushConfigurationActivity for a result without NavigationProxy; the result comes
         * back to this activity under requestCode.
         */
        fun toPushActivationForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, PushConfigurationActivity::class.java), requestCode)
        }

        /**
         * The notification list and the menu item below are handed to their destinations as given;
         * nothing is filtered or copied here.
         */
        fun toDetailNotificationList(context: Context, notifications: List<Notification>) {
            val navigation = NavigationProxy(DestinationDetailNotificationList(notifications))
            navigation.navigate(context)
        }

        fun toFeaturesMenu(context: Context, menuItem: MenuSommaireItemWithSubMenu) {
            val navigation = NavigationProxy(DestinationFeaturesList(menuItem))
            navigation.navigate(context)
        }

        fun toInfoSolde(context: Context) {
            val instruction = DestinationInfoSolde()
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        /**
         * The site check runs only while CombinedSession.isValid() is true; without a valid
         * session the destination is navigated with no comparison. If the session's business site
         * differs from the destination's siteMetierCible, the exception is thrown before any proxy
         * exists, so nothing opens.
         */
        @Throws(InvalideSiteMetierCibleException::class)
        fun toInfoSoldeConfiguration(context: Context, businessSite: BusinessSite){
            val instruction = DestinationInfoSoldeConfig(businessSite)
            if(CombinedSession.isValid() && (instruction.siteMetierCible != CombinedSession.userInfo.businessSite)){
                // The session site fills the first %s and the destination site fills the second.
                val message = java.lang.String.format("L'utilisateur %s ne peut pas accéder à la configuration Info Solde %s", CombinedSession.userInfo.businessSite, instruction.siteMetierCible)
                throw InvalideSiteMetierCibleException(message)
            }
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        @Throws(InvalideSiteMetierCibleException::class)
        fun toInfoSoldeConfiguration(context: Context, position: Int, businessSite: BusinessSite){
            val instruction = DestinationInfoSoldeConfig(businessSite, position)
            if(CombinedSession.isValid() && (instruction.siteMetierCible != CombinedSession.userInfo.businessSite)){
                val message = java.lang.String.format("L'utilisateur %s ne peut pas accéder à la configuration Info Solde %s", CombinedSession.userInfo.businessSite, instruction.siteMetierCible)
                throw InvalideSiteMetierCibleException(message)
            }
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        /**
         * Leaves FureteurLogic.shouldNotAddParametersToUri untouched, unlike
         * toFureteurInformationnelSansParametres below.
         */
        fun toFureteurInformationnel(context: Context, uri: Uri) {
            val instruction = DestinationFureteurInformationnel(uri)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toFureteurInformationnelSansParametres(context: Context, uri: Uri) {
            // The flag is written before the destination is built and navigated, so it is already
            // set when navigate runs.
            FureteurLogic.shouldNotAddParametersToUri = true
            val instruction = DestinationFureteurInformationnel(uri)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toFureteurTransactionnel(context: Context, uri: Uri) {
            // Same flag as the informational variant; here the URI also gets addGardebexElements
            // with the context before it reaches the destination.
            FureteurLogic.shouldNotAddParametersToUri = true
            val modifiedUri = uri.addGardebexElements(context)
            val instruction = DestinationFureteurTransactionnel(modifiedUri)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        /**
         * isFromDsdThemedActivity defaults to false, so two-argument calls pass false.
         */
        fun toFureteurExterne(context: Context, uri: Uri, isFromDsdThemedActivity: Boolean = false) {
            val instruction = DestinationFureteurExterne(uri, isFromDsdThemedActivity)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toLocalisateur(context: Context) {
            val instruction = DestinationLocalisateur()
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toApplicationExterne(context: Context, nomPackage: String) {
            val instruction = DestinationLancerApplication(nomPackage)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        /**
         * From here through toVerificationGooglePay, every entry passes true as NavigationProxy's
         * second argument.
         */
        fun toValidateDepositPaymentUriInterac(context: Context, uri: Uri) {
            val instruction = DestinationReceptionVirementValidation(uri)
            val navigation = NavigationProxy(instruction, true)
            navigation.navigate(context)
        }

        fun toValidateRecreditPaymentUriInterac(context: Context, uri: Uri) {
            val intstruction = DestinationRecreditVirementValidation(uri)
            val navigation = NavigationProxy(intstruction, true)
            navigation.navigate(context)
        }

        fun toReceiveInteracTransferInWeb(context: Context, uri: Uri) {
            // Uses the URI as given, without addGardebexElements or the FureteurLogic flag,
            // unlike toFureteurTransactionnel.
            val instruction = DestinationFureteurTransactionnel(uri)
            val navigation = NavigationProxy(instruction, true)
            navigation.navigate(context)
        }

        fun toReceiveInteracTransferNatively(context: Context, paymentId: String) {
            // The native variants take only a payment id, while the web variants take a URI.
            val instruction = DestinationReceptionInteracNatif(paymentId)
            val navigation = NavigationProxy(instruction, true)
            navigation.navigate(context)
        }

        /**
         * Like toReceiveInteracTransferInWeb, this passes the URI to
         * DestinationFureteurTransactionnel as given.
         */
        fun toRecreditInteracTransferInWeb(context: Context, uri: Uri) {
            val instruction = DestinationFureteurTransactionnel(uri)
            val navigation = NavigationProxy(instruction, true)
            navigation.navigate(context)
        }

        fun toRecreditInteracTransferNatively(context: Context, paymentId: String) {
            val instruction = DestinationRecreditInteracNatif(paymentId)
            val navigation = NavigationProxy(instruction, true)
            navigation.navigate(context)
        }
        /**
         * The destination is a NavigationAuth whose siteMetierCible is ADP.
         */
        fun toVerificationGooglePay(context: Context){
            val instruction = DestinationVerificationCarteGooglePay()
            val navigation = NavigationProxy(instruction, true)
            navigation.navigate(context)
        }

        fun toNotificationConfiguration(context: Context) {
            val instruction = DestinationPushConfiguration()
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        fun toBiometryConfiguration(context: Context, fromPofileAndpreferences: Boolean) {
            val instruction = DestinationBiometryConfiguration(fromPofileAndpreferences)
            val navigation = NavigationProxy(instruction)
            navigation.navigate(context)
        }

        /**
         * The OGB address is built by appending the configuration_value_adp_ogd_host string to
         * ACCESD_PARTICULIER_HOST as plain text before parsing. No separator is added, so any
         * slash must come from one of the two strings. The FureteurLogic flag is not set here,
         * unlike in toFureteurTransactionnel.
         */
        fun toOgb(context: Context) {
            val urlOgb: Uri = Uri.parse(
                AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST +
                        context.getString(R.string.configuration_value_adp_ogd_host)
            )
            val uri = urlOgb.addGardebexElements(context)
            val instruction = DestinationFureteurTransactionnel(uri, true)
            val navigation = NavigationProxy(instruction, true)
            navigation.navigate(context)
        }

        @Throws(UnhandledUriException::class)
        fun toDestinationFromUri(context: Context, uri: Uri) {
            val instruction = NavigationFactory.createNavigation(context, uri)
            val instructionProxy = NavigationProxy(instruction)
            instructionProxy.navigate(context)
        }

        fun toDestinationFromUriSafe(context: Context, uri: Uri) {
            // Only UnhandledUriException is caught; the same URI then opens in the transactional
            // browser with addGardebexElements and the no-parameters flag set. Other exceptions
            // propagate.
            try {
                toDestinationFromUri(context, uri)
            } catch (e: UnhandledUriException) {
                toFureteurTransactionnel(context, uri)
            }

        }

        fun toError(context: Context, errorCode: String?) {
            var formatError: String
            formatError = if (errorCode.isNullOrEmpty()) {
                ""
            } else {
                "?erreur_systeme=".plus(errorCode)
            }
            toDestinationFromUri(context, "smdesj://erreur$formatError".toUri())
        }

        /**
         * The last three entries call navigate on the destination directly, bypassing
         * NavigationProxy.
         */
        fun toAppSettings(context: Context) {
            DestinationAppSettings().navigate(context)

        }

        fun toConfidentialiteAccueil(context: Context) {
            DestinationConfidentialiteAccueil().navigate(context)
        }

        fun toPreferences(context: Context) {
            DestinationPreferences().navigate(context)
        }



    }
}
