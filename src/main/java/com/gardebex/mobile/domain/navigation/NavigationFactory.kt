/*
 * Turns an incoming Uri into a Navigation destination object. createNavigation sorts the Uri by
 * its string form into internal-scheme links, telephone links and mail links, and rejects anything
 * else. Internal links go to createNavigationWithInternalProtocol, which maps the ProtocolEnum
 * value to a destination and takes that destination's arguments from the query. The two Uri
 * extensions at the end check those arguments and throw MissingArgumentProtocolException, so a
 * malformed link fails before any destination is built.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.net.MailTo
import android.net.Uri
import android.webkit.URLUtil
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.util.addGardebexElements
import com.gardebex.mobile.domain.exceptions.MissingArgumentProtocolException
import com.gardebex.mobile.domain.exceptions.UnhandledUriException
import com.gardebex.mobile.domain.exceptions.UnknownProtocolException

/**
 * The private constructor means the class is used only through its companion functions.
 */
class NavigationFactory private constructor() {
    companion object {
        @Throws(UnhandledUriException::class)
        fun createNavigation(context: Context, uri: Uri): Navigation {
            return if (uri.toString().startsWith("smdesj://")) {
                createNavigationWithInternalProtocol(context, uri)
            } else if (uri.toString().startsWith("tel:")) {
                DestinationTel(uri)
            } else if (MailTo.isMailTo(uri.toString())) {
                DestinationMailto(uri)
            } else {
                throw UnhandledUriException("URI not defined")
            }
        }

        /**
         * Missing required query arguments also surface here through the validate helpers, and any
         * protocol not listed falls to the else branch and throws UnknownProtocolException.
         */
        @Throws(UnknownProtocolException::class, MissingArgumentProtocolException::class)
        private fun createNavigationWithInternalProtocol(
            context: Context,
            uri: Uri
        ): Navigation {
            val protocol = ProtocolEnum.getProtocol(uri)
            return when (protocol) {
                ProtocolEnum.PROTOCOL_ACCESD_PARTICULIER -> DestinationSommaire()
                ProtocolEnum.PROTOCOL_ACCESD_ENTREPRISES -> DestinationSommaire()
                ProtocolEnum.PROTOCOL_SOMMAIRE -> DestinationSommaire()
                ProtocolEnum.PROTOCOL_PAGE_ACCUEIL -> DestinationAccueil(false)
                ProtocolEnum.PROTOCOL_LOCALISATEUR -> DestinationLocalisateur()
                // The whole query string, not a named parameter, is parsed as the external target
                // Uri.
                ProtocolEnum.PROTOCOL_WEB_EXTERNE -> DestinationFureteurExterne(uri.validateQueryIsNotNullOrEmpty())
                ProtocolEnum.PROTOCOL_INFORMATIONNEL -> DestinationFureteurInformationnel(
                    Uri.parse(
                        String.format(
                            "%s%s",
                            AppConfigurationProvider.getInstance().source.INFORMATIONNEL_HOST,
                            uri.query
                        )
                    )
                        .addGardebexElements(context)
                )
                ProtocolEnum.PROTOCOL_FURETEUR_EXTERNE -> DestinationFureteurExterne(
                    Uri.parse(uri.validateQueryArgumentIsNotNullOrEmpty("url"))
                )
                ProtocolEnum.PROTOCOL_FURETEUR_INTERNE -> DestinationFureteurInformationnel(
                    uri.validateQueryIsNotNullOrEmpty()
                )
                // A valid URL in the destination parameter is preferred. When it is missing, empty
                // or rejected by URLUtil.isValidUrl, the whole query must be non-empty and is
                // parsed as the target instead.
                ProtocolEnum.PROTOCOL_FORMULAIRE_AUTHENTIFIE -> {
                    val queryDestination = uri.getQueryParameter("destination")
                    if (queryDestination.isNullOrEmpty() || !URLUtil.isValidUrl(queryDestination)) {
                        DestinationFormulaireAuthentifie(uri.validateQueryIsNotNullOrEmpty())
                    } else {
                        DestinationFormulaireAuthentifie(Uri.parse(queryDestination))
                    }
                }
                ProtocolEnum.PROTOCOL_DOCUMENT -> DestinationFureteurTransactionnel(uri.validateQueryIsNotNullOrEmpty())
                ProtocolEnum.PROTOCOL_GTM_PUSH -> DestinationGTMPush(uri.validateQueryArgumentIsNotNullOrEmpty("update"))
                ProtocolEnum.PROTOCOL_CONFIDENTIALITE -> DestinationConfidentialiteAccueil()
                ProtocolEnum.PROTOCOL_CONFIGURATION_BIOMETRIE -> DestinationProfilPreferences()
                ProtocolEnum.PROTOCOL_LANCER_APPLICATION -> DestinationLancerApplication(
                    uri.validateQueryArgumentIsNotNullOrEmpty("androidPackage")
                )
                ProtocolEnum.PROTOCOL_DEPOTCHEQUE -> DestinationDepotCheque()
                // All three parameters are optional and are passed on even when null.
                ProtocolEnum.PROTOCOL_RESEAU_SOCIAL -> DestinationReseauSocial(
                    uri.getQueryParameter("package"),
                    uri.getQueryParameter("scheme"),
                    uri.getQueryParameter("path")
                )
                ProtocolEnum.PROTOCOL_LOGON_SUCCES -> DestinationLogin.DestinationLoginSucces()
                // The session is cleared before either branch, so both outcomes start signed out.
                // With no erreur_systeme the home destination is built with true; otherwise a
                // login leading to the summary carries the error text.
                ProtocolEnum.PROTOCOL_ERREUR -> {
                    CombinedSession.clear(context)
                    val erreurSysteme = uri.getQueryParameter("erreur_systeme")

                    if (erreurSysteme.isNullOrEmpty()) {
                        DestinationAccueil(true)
                    } else {
                        DestinationLogin(
                            DestinationSommaire(),
                            false,
                            erreurSysteme
                        )
                    }
                }
                ProtocolEnum.PROTOCOL_PROFIL_PREFERENCES -> DestinationProfilPreferences()
                ProtocolEnum.PROTOCOL_TNR -> DestinationTNR(uri)

                // cible and numeroCarte are required, while origin may be null.
                ProtocolEnum.PROTOCOL_PAIEMENT -> DestinationPaiement(
                    uri.validateQueryArgumentIsNotNullOrEmpty("cible"),
                    uri.validateQueryArgumentIsNotNullOrEmpty("numeroCarte"),
                    uri.getQueryParameter("origin")
                )

                ProtocolEnum.PROTOCOL_INTERAC -> {
                    val redirection = DestinationInterac.RedirectionInterac.from(uri.getQueryParameter("redirect"))
                    DestinationInterac(
                        redirection
                    )
                }

                ProtocolEnum.PROTOCOL_PARAMETRES -> DestinationPreferences()
                // The flag is true when useDsdTheme is absent or empty, so "?useDsdTheme=1" yields
                // false.
                ProtocolEnum.PROTOCOL_CONSENTEMENT_COOKIES -> DestinationCookiesConsent(uri.getQueryParameter(
                    "useDsdTheme"
                ).isNullOrEmpty())

                ProtocolEnum.PROTOCOL_MON_TOIT -> DestinationMyHome()
                ProtocolEnum.PROTOCOL_STATEMENTS_AND_DOCUMENTS -> DestinationStatementsAndDocuments()
                else -> throw UnknownProtocolException("Protocol SMDESJ inconnnu")
            }
        }
    }
}

@Throws(MissingArgumentProtocolException::class)
fun Uri.validateQueryIsNotNullOrEmpty(): Uri {
    if (this.query.isNullOrEmpty()) {
        throw MissingArgumentProtocolException("Query is missing")
    }
    return Uri.parse(this.query)
}

/**
 * Returns the value of one named parameter, and throws with that name in the message when the
 * parameter is absent or empty.
 */
@Throws(MissingArgumentProtocolException::class)
fun Uri.validateQueryArgumentIsNotNullOrEmpty(queryArgument: String): String {
    val value = getQueryParameter(queryArgument)
    if (value.isNullOrEmpty()) {
        throw MissingArgumentProtocolException(String.format("Query argument %s is missing", queryArgument))
    }
    return value
}
