/*
 * Builds the URL lists and login check used to classify web navigation. The transactional list
 * combines up to four configured hosts with a string array resource, while the
 * transactional-with-back list is a fixed single path. The login check tests a URL against five
 * string resources. Nothing is cached, so each call rereads the configuration singleton and the
 * resources.
 */
package com.gardebex.mobile.domain.web

import android.content.Context
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class Filtrage private constructor() {


    companion object{

        public fun getUrlsForTransactionnalMode(context: Context): List<String> {
            val urlsList: MutableList<String> = mutableListOf()
            // Each host is added only when non-null, in a fixed order, and duplicates are kept. If
            // all four hosts are null, only the resource entries are returned.
            if (AppConfigurationProvider.getInstance().source.ACCESWEB_HOST != null) {
                urlsList.add(AppConfigurationProvider.getInstance().source.ACCESWEB_HOST)
            }
            if (AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST != null) {
                urlsList.add(AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST)
            }
            if (AppConfigurationProvider.getInstance().source.ACCESD_AFFAIRE_HOST != null) {
                urlsList.add(AppConfigurationProvider.getInstance().source.ACCESD_AFFAIRE_HOST)
            }
            if (AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST != null) {
                urlsList.add(AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST)
            }

            // The resource entries always come after the configured hosts.
            urlsList.addAll(context.resources.getStringArray(R.array.dgag_url_transactional));
            return urlsList
        }

        public fun getUrlsForTransactionnalWithBackMode(): List<String> {
            return listOf("sommaire-perso/sommaire-aiguilleur/rendez-vous")
        }

        fun shouldBeHandledByFureteurLogin(context: Context, url: String?): Boolean {
            return url?.let {
                // This is a case-sensitive substring match that stops at the first hit, so the
                // logon value appearing anywhere in the URL, even in a query string, returns true.
                it.contains(context.resources.getString(R.string.configuration_value_accesweb_logon)) ||
                it.contains(context.resources.getString(R.string.configuration_value_accesweb_identification)) ||
                it.contains(context.resources.getString(R.string.configuration_value_accesweb_logout)) ||
                it.contains(context.resources.getString(R.string.configuration_value_accesweb_identification_new)) ||
                it.contains(context.resources.getString(R.string.configuration_value_accesweb_logout_new))
            } ?: run {
                // A null URL is never sent to the login handling.
                false
            }
        }
    }
}
