/*
 * Decides whether to show the push configuration fragment, and can do so only for users whose
 * business site is ADP; any other site gets false.
 */
package com.gardebex.mobile.ui.configuration.step

import android.content.Context
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.notification.NotificationLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.notification.PushConfigurationFragment
import io.reactivex.Single

/**
 * Defines a configuration step for notifications
 */
class NotificationConfigurationStep : ConfigurationStep {
    override fun shouldShowConfiguration(context: Context): Single<Boolean> {
        if (CombinedSession.userInfo.businessSite == BusinessSite.ADP) {
            // If activation is needed, the step shows. Otherwise a renewal that is due is done in
            // the background, and the step is not shown. Any error along this chain gives false.
            return NotificationLogic.shouldActivate(context, CombinedSession.userInfo.gtmUserId)
                    .flatMap {
                        // A true result skips the renewal check entirely.
                        if (it) return@flatMap Single.just(true)

                        NotificationLogic.shouldRenewAbonnementNotifications(context, CombinedSession.userInfo.gtmUserId)
                                .flatMap { shouldRenew ->
                                    if (shouldRenew) {
                                        // Subscribes with the obtained channel id, then accepts
                                        // push. Success and failure both become false, so a
                                        // renewal never shows the fragment.
                                        NotificationLogic.obtenirChannelId()
                                                .flatMapCompletable { channelId ->
                                                    NotificationLogic.abonnementNotifications(context, channelId)
                                                }
                                                .andThen(NotificationLogic.accepterPush(context, CombinedSession.userInfo.gtmUserId))
                                                .toSingleDefault(false)
                                                .onErrorReturnItem(false)
                                    } else {
                                        return@flatMap Single.just(false)
                                    }
                                }
                    }
                    .onErrorReturnItem(false)
        }

        return Single.just(false)
    }


    /**
     * Each build call creates a new PushConfigurationFragment.
     */
    override fun getConfigurationUiFragmentBuilder(): ConfigurationUiFragmentBuilder {
        return object : ConfigurationUiFragmentBuilder {
            override fun build(): SMDBaseFragment {
                return PushConfigurationFragment()
            }
        }
    }
}
