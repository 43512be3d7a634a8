/*
 * Wraps one detail notification as a configuration step, which is shown only to users whose
 * business site is ADP and which builds a DetailAlerteFragment. The constructor takes four
 * nullable slots. The builder takes the first non-null slot, in a fixed priority, to choose which
 * newInstance overload to call.
 */
package com.gardebex.mobile.ui.notification.detail

import android.content.Context
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep
import com.gardebex.mobile.ui.configuration.step.ConfigurationUiFragmentBuilder
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPlc
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPmnr
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationNsf
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSma
import io.reactivex.Single

class DetailAlerteConfigurationStep(private val mNotificationNsf: NotificationNsf?, private val mNotificationSma: NotificationSma?, private val mNotificationCreditPlc: NotificationCreditPlc?, private val mNotificationCreditPmnr: NotificationCreditPmnr?) : ConfigurationStep {

    override fun shouldShowConfiguration(context: Context): Single<Boolean> {
        // Single.just evaluates the comparison when this method is called, not when the Single is
        // subscribed.
        return Single.just(CombinedSession.userInfo.businessSite == BusinessSite.ADP)
    }

    override fun getConfigurationUiFragmentBuilder(): ConfigurationUiFragmentBuilder {

        return object : ConfigurationUiFragmentBuilder {
            override fun build(): SMDBaseFragment {
                // The priority is NSF, SMA, PLC credit, then PMNR credit. The activity fills
                // exactly one slot per step, and when all four are null the no-argument fragment
                // is built. Each build call creates a new fragment.
                return when {
                    mNotificationNsf != null -> DetailAlerteFragment.newInstance(mNotificationNsf)
                    mNotificationSma != null -> DetailAlerteFragment.newInstance(mNotificationSma)
                    mNotificationCreditPlc != null -> DetailAlerteFragment.newInstance(mNotificationCreditPlc)
                    mNotificationCreditPmnr != null -> DetailAlerteFragment.newInstance(mNotificationCreditPmnr)
                    else -> DetailAlerteFragment.newInstance()
                }
            }
        }
    }
}
