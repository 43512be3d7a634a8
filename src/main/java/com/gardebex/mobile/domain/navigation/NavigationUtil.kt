package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.net.Uri
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.util.addGardebexElements
import timber.log.Timber

/**
 * Every protocol check goes through ProtocolEnum.getProtocol, so a URI can match at most one
 * entry: the first one in the enum whose URI is a prefix of it.
 */
object NavigationUtil {

    private const val CDA_ACTIF_PARAMATER_NAME = "cdaActif"
    private const val DGAG_URLS_ARRAY_RESOURCE_ID = R.array.dgag_url_transactional

    /**
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_DOCUMENT].
     */
    fun isProtocolDocument(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_DOCUMENT)

    /**
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_DEVERROUILLAGE_DIGITAL].
     */
    fun isProtocolDeverrouillageDigital(uri: Uri) =
        (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_DEVERROUILLAGE_DIGITAL)

    /**
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_LOGON_SUCCES].
     */
    fun isProtocolLogonSucces(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_LOGON_SUCCES)

    /**
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_ERREUR].
     */
    fun isProtocolErreur(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_ERREUR)

    /**
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_GTM_PUSH].
     */
    fun isProtocolGtmPush(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_GTM_PUSH)

    /**
     * Permet de vérifier si l'url correspond au protocole de [ProtocolEnum.PROTOCOL_WEB_EXTERNE].
     */
    fun isProtocolWeb(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_WEB_EXTERNE)

    /**
     * Only the exact value "false" disables it. A missing parameter or another value, such as
     * "FALSE", keeps it enabled. getQueryParameter throws on opaque URIs like "mailto:x", and that
     * case also reads as enabled.
     */
    fun isMeltaTecDisabled(uri: Uri): Boolean {
        return try {
            uri.getQueryParameter(CDA_ACTIF_PARAMATER_NAME) == "false"
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_GTM_PUSH].
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_WEB_EXTERNE].
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_TNR].
     * Permet de vérifier si l'URL correspond au protocole de [ProtocolEnum.PROTOCOL_FURETEUR_EXTERNE].
     */
    fun isProtocolGtmPushOrWebOrFureteurExterneOrTnr(uri: Uri) =
        isProtocolGtmPush(uri) || isProtocolWeb(uri) || isProtocolFureteurExterne(uri) || isProtocolTnr(uri)

    /**
     * Permet de vérifier si l'url correspond au protocole de [ProtocolEnum.PROTOCOL_FURETEUR_EXTERNE].
     */
    fun isProtocolFureteurExterne(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_FURETEUR_EXTERNE)

    /**
     * Permet de vérifier si l'url correspond au protocole de [ProtocolEnum.PROTOCOL_FURETEUR_SECURE].
     */
    fun isProtocolFureteurSecure(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_FURETEUR_SECURE)

    /**
     * Permet de vérifier si l'url correspond au protocole de [ProtocolEnum.PROTOCOL_FURETEUR_INTERNE].
     */
    fun isProtocolFureteurInterne(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_FURETEUR_INTERNE)

    /**
     * Permet de vérifier si l'url correspond au protocole de [ProtocolEnum.PROTOCOL_INFORMATIONNEL].
     */
    private fun isProtoolInformationnel(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_INFORMATIONNEL)

    /**
     * Permet de vérifier si l'url correspond au protocole de [ProtocolEnum.PROTOCOL_FURETEUR_INTERNE] ou [ProtocolEnum.PROTOCOL_INFORMATIONNEL].
     */
    fun isProtocolFureteurInterneOrInformationnel(uri: Uri) =
        isProtocolFureteurInterne(uri) || isProtoolInformationnel(uri)

    /**
     * Permet de vérifier si l'url correspond au protocole de [ProtocolEnum.PROTOCOL_OUVERTURE_SESSION_AUTH0].
     */
    fun isProtocolOuvertureSessionAuth0(uri: Uri) =
        (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_OUVERTURE_SESSION_AUTH0)

    /**
     * Permet de vérifier si l'url commence par le protocole téléphonique "tel:".
     */
    fun isProtocolAndroidTel(url: String?) = (url != null && url.startsWith("tel:"))

    /**
     * Permet de vérifier si l'url correspond au protocole de [ProtocolEnum.PROTOCOL_TNR].
     */
    private fun isProtocolTnr(uri: Uri) = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_TNR)

    /**
     * Tente de connecter une url dans les [urls à partir d'un fichier de configuration](R.array.dgag_url_transactional).
     *
     * On tente d'abord de trouver la correspondance compléte de l'url, puis on tente
     * la correspondance sur le domaine de l'url.
     */
    fun urlTransactionalDGAG(context: Context, url: String): Boolean {
        return try {
            val dgagUrlArray = context.resources.getStringArray(DGAG_URLS_ARRAY_RESOURCE_ID)
            // Essaie de trouver la correspondance complete de l'url
            if (dgagUrlArray.contains(url)) return true
            // Essaie de trouver la correspondance du domain de l'url
            dgagUrlArray.contains(Uri.parse(url)?.host)
        } catch (ex: Exception) {
            // Any failure here, including a missing resource array, is logged and treated as not
            // transactional.
            Timber.w("urlTransactionalDGAG: " + ex)
            false
        }
    }

    /**
     * Permet de vérifier si le chemin de l'uri correspond à une page d'erreur AccesWeb.
     */
    fun isUriAccesWebError(uri: Uri) = uri.path == "/identifiantunique/erreur" ||
            uri.path == "/identifiantunique/erreurs"

    /**
     * Permet de savoir si l'utilisateur est dans la salle d'attente.
     */

    fun isUriSalleAttente(uri: Uri) = uri.path == "/identifiantunique/sso/attente"

    /**
     * Permet de récupérer l'[uri] pour le protocole de [ProtocolEnum.PROTOCOL_DOCUMENT].
     */
    fun getUriForProtocolDocument(uri: Uri): Uri {
        // Callers must check isProtocolDocument first or handle this exception, since the query of
        // another protocol is not a document target.
        if (!isProtocolDocument(uri)) throw IllegalArgumentException()
        return Uri.parse(uri.query)
    }

    /**
     * Permet de récupérer l'[uri] pour le protocole de [ProtocolEnum.PROTOCOL_FURETEUR_INTERNE],
     * [ProtocolEnum.PROTOCOL_FURETEUR_EXTERNE] ou [ProtocolEnum.PROTOCOL_INFORMATIONNEL] (son chemin sur INFORMATIONNEL_HOST).
     */

    fun getUrlForProtocolFureteur(uri: Uri): String? =
        if (isProtoolInformationnel(uri)) AppConfigurationProvider.getInstance().source.INFORMATIONNEL_HOST + uri.query else uri.query

    /**
     * Permet de récupérer l'[uri] complet pour la redirection AccesWeb vers la page de login en empreinte digitale/face.
     */
    fun getUriForAccesWebFingerprintLogin(context: Context): Uri {
        // The configured host is concatenated as is. A trailing slash on it would make the path
        // start with a double slash.
        val uri = Uri.parse(
            AppConfigurationProvider.getInstance().source.ACCESWEB_HOST + "/identifiantunique/deverouillagedigital/authentification/identificationProcess"
        )
        return uri.addGardebexElements(context)
    }

    /**
     * Vérifie si le domain de l'uri correspond à Mes Projets.
     */
    fun isUrlDomainMyProject(uri: Uri): Boolean = uri.host == "projects.app.example"

    fun isCloseBrowser(uri: Uri): Boolean = (ProtocolEnum.getProtocol(uri) == ProtocolEnum.PROTOCOL_CLOSE_BROWSER)
}
