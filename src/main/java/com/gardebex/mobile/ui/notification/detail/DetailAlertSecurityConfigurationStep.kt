/*
 * Offers the security-alert screen as a configuration step: the step is shown only when the
 * session user's business site is ADP, and its fragment builder creates a
 * DetailAlertSecurityFragment carrying the alert list given to the constructor.
 */
package com.gardebex.mobile.ui.notification.detail

import android.content.Context
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep
import com.gardebex.mobile.ui.configuration.step.ConfigurationUiFragmentBuilder
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSecurity
import io.reactivex.Single
import java.util.Vector

class DetailAlertSecurityConfigurationStep(val notificationSecurityList: Vector<NotificationSecurity>) : ConfigurationStep {

    /**
     * Emits its answer at once and ignores the context, so the session must already hold user info
     * when this is called.
     */
    override fun shouldShowConfiguration(context: Context): Single<Boolean> =
        Single.just(CombinedSession.userInfo.businessSite == BusinessSite.ADP)

    override fun getConfigurationUiFragmentBuilder(): ConfigurationUiFragmentBuilder =
        object : ConfigurationUiFragmentBuilder {
            override fun build(): SMDBaseFragment =
                DetailAlertSecurityFragment.newInstance(notificationSecurityList)
        }
}
