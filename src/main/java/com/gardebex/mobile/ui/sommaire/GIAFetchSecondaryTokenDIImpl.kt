package com.gardebex.mobile.ui.sommaire

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardebex.click2chat.data.Click2Chat
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.gia.ui.secondary.SecondaryTokenState

import timber.log.Timber

class GIAFetchSecondaryTokenDIImpl : Click2Chat.GIAFetchSecondaryTokenDI {

    /**
     * Attempts to fetch a secondary token to authenticate the user for C2C. Passes null to the callback if the
     * token state is not successful.
     */
    override fun fetchSecondaryToken(activity: AppCompatActivity, callback: (String?) -> Unit) {
        // Failures are only logged here; the callback is not called when an exception escapes.
        try {
            // An AppCompatActivity can be casted as FragmentActivity since it extends it.
            // However, ViewModels may only be set using FragmentActivity
            val fragmentActivity = activity as FragmentActivity
            // Builds SecondaryTokenViewModel with its no-argument constructor; any other class
            // falls back to the default reflective creation.
            val factory = object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass == SecondaryTokenViewModel::class.java) {
                        SecondaryTokenViewModel() as T
                    } else {
                        super.create(modelClass)
                    }
                }
            }
            // Scoped to the activity under a key unique to this call, so each call gets its own
            // ViewModel instance.
            val viewModel = ViewModelProvider(fragmentActivity, factory).get(
                "${SecondaryTokenViewModel::class.java.name}:${System.nanoTime()}",
                SecondaryTokenViewModel::class.java
            )
            // The observer is attached before either flow starts, so both the refresh path and the
            // web login path report through this callback.
            viewModel.authGrantToken.observe(activity) { result ->
                when (result) {
                    is SecondaryTokenState.Success -> {
                        callback(result.credentialsResult.accessToken)
                    }
                    else -> {
                        Timber.e("something went wrong when getting the secondary token (SecondaryTokenState is not successful)")
                        callback(null)
                    }
                }
            }

            val refreshToken = CombinedSession.refreshToken
            // With no stored refresh token, an SSO login in a web view produces the data for the
            // auth grant flow. Otherwise the token is refreshed directly.
            if (refreshToken == null) {
                val webView = SecondaryTokenWebView(activity)
                webView.onRedirectUrlCompleted = { authData, authLogic, uri ->
                    viewModel.launchAuthGrantFlow(
                        authData,
                        authLogic,
                        uri
                    )
                }
                webView.startSsoSecondaryLogin()
            } else {
                viewModel.launchRefreshToken(refreshToken)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Timber.e("Something went wrong while fetching the secondary token")
        }
    }
}
