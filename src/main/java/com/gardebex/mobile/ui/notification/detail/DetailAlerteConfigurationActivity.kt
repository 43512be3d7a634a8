/*
 * Builds the configuration steps for a list of notifications passed in the launching intent, and
 * shows one step fragment at a time in a single container. All security notifications share one
 * step, while each NSF, SMA, PLC credit and PMNR credit notification gets its own step, in that
 * type order. onComplete starts an asynchronous mark-as-read call held in a CompositeDisposable,
 * which onDestroy clears.
 */
package com.gardebex.mobile.ui.notification.detail

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.R
import com.gardebex.mobile.domain.notification.NotificationLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.configuration.ConfigurationBaseActivity
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.Notification
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPlc
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPmnr
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationNsf
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSecurity
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSma
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Vector

class DetailAlerteConfigurationActivity : ConfigurationBaseActivity() {
    /**
     * getSteps sets this field as a side effect. It becomes null when the extra is missing or is
     * not a List, because the safe cast then yields null.
     */
    private var notificationList : List<Notification>? = listOf()
    private val compositeDisposable = CompositeDisposable()

    override fun getSteps(): Array<ConfigurationStep> {
        val list = ArrayList<ConfigurationStep>()
        notificationList = intent.extras?.getSerializable("BUNDLE_NOTIFICATION_NSF_KEY") as? List<Notification>

        val securityNotifications = Vector<NotificationSecurity>()
        // All security notifications go into one shared step. When there are none, no security
        // step is added at all.
        securityNotifications.addAll(notificationList?.filterIsInstance<NotificationSecurity>().orEmpty())
        if (securityNotifications.isNotEmpty()) {
            list.add(DetailAlertSecurityConfigurationStep(securityNotifications))
        }

        // Steps are grouped by type, so the incoming order is kept only within a type. For
        // example, [Sma1, Nsf1, Security1, Security2] becomes [security step holding 2, Nsf1 step,
        // Sma1 step].
        notificationList?.filterIsInstance<NotificationNsf>()?.forEach {
            list.add(DetailAlerteConfigurationStep(it, null, null, null))
        }
        notificationList?.filterIsInstance<NotificationSma>()?.forEach {
            list.add(DetailAlerteConfigurationStep(null, it, null, null))
        }
        notificationList?.filterIsInstance<NotificationCreditPlc>()?.forEach {
            list.add(DetailAlerteConfigurationStep(null, null, it, null))
        }
        notificationList?.filterIsInstance<NotificationCreditPmnr>()?.forEach {
            list.add(DetailAlerteConfigurationStep(null, null, null, it))
        }
        return list.toTypedArray()
    }

    override fun navigateToConfigurationFragment(fragment: SMDBaseFragment) {
        with(supportFragmentManager.beginTransaction()) {
            if (supportFragmentManager.findFragmentById(R.id.configuration_content) == null) {
                // The container is still empty, so the first step appears without an enter
                // animation. Later replacements slide in from the right.
                setCustomAnimations(0, R.anim.trans_centre_vers_gauche, R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite)
            } else {
                setCustomAnimations(R.anim.trans_droite_vers_centre, R.anim.trans_centre_vers_gauche, R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite)
            }
            replace(R.id.configuration_content, fragment, fragment.tag)
            commit()
        }
    }

    override fun onComplete() {
        // Marking as read is best effort; errors are ignored
        compositeDisposable.add(NotificationLogic.setNotificationsListToRead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}))
        super.onComplete()
    }

    override fun onDestroy() {
        // clear disposes any mark-as-read subscription still running, so a result that arrives
        // after destruction is not delivered.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * The intent carries no extras. The caller must add the list that getSteps reads under
         * BUNDLE_NOTIFICATION_NSF_KEY, or getSteps returns an empty array.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, DetailAlerteConfigurationActivity::class.java)
        }
    }
}
