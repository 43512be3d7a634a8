/*
 * Assembles the data for an authorization-code login: OAuth2 client settings from the app
 * configuration, a callback redirect URI and an AccesWeb URI. buildExagensAuthorizeData is the
 * entry point and calls both private URI builders. The Context is injected lazily through Koin.
 */
package com.gardebex.mobile.data.local.exagens

import android.content.Context
import android.net.Uri

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.util.addGardebexElements
import com.gardebex.mobile.domain.logon.LogonLogic
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import com.gardebex.mobile.gia.ui.exagens.ExagensData

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SecondaryTokenData : KoinComponent {
    private val context: Context by inject()
    private val config = AppConfigurationProvider.getInstance()

    /**
     * Joins the AccesWeb host with the OAuth2 path from string resources, then lets
     * addGardebexElements extend the parsed URI.
     */
    private fun buildAccesWebUri(): Uri {
        return Uri.parse(
            AppConfigurationProvider.getInstance().source.ACCESWEB_HOST +
                    context.getString(R.string.configuration_gia_logon_accesweb_oauth2_path)
        ).addGardebexElements(context)
    }

    private fun buildRedirectUri(): Uri {
        return Uri.Builder().scheme("com.gardebex.mobile")
            .authority(config.source.giaAuth0BaseUrlHost).appendPath("android")
            .appendPath("com.gardebex.mobile")
            .appendPath("callback").build()
    }

    /**
     * The scope is copied into a new mutable set, so later changes to the caller's set and to the
     * grant's set stay separate.
     */
    fun buildExagensAuthorizeData(scope: Set<String>): ExagensData {
        return ExagensData(
            AuthorizationCodeGrantData(
                config.source.GIA_AUTH0_CLIENT_IDENTIFIER,
                config.source.GIA_AUTH0_BASE_URL,
                config.source.GIA_AUTH0_AUDIENCE,
                config.source.GIA_AUTH0_CONNECTION,
                config.source.ACCESWEB_HOST,
                LogonLogic.multiplexValue(),
                buildRedirectUri(),
                scope.toMutableSet()
            ),
            buildAccesWebUri()
        )
    }
}
