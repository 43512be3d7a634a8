/*
 * Decides whether the biometric setup step should be offered to the session's user, and supplies
 * the fragment that shows it. The answer is true only when activation should be proposed and no
 * biometry record exists yet for that user.
 */
package com.gardebex.mobile.ui.configuration.step.biometric

import android.content.Context
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.logon.biometry.BiometricLogic
import com.gardebex.mobile.domain.logon.legacy.BiometryDatabaseLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep
import com.gardebex.mobile.ui.configuration.step.ConfigurationUiFragmentBuilder
import com.gardebex.mobile.util.trySuspendOrNull
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class BiometricConfigurationStep : ConfigurationStep {

    override fun shouldShowConfiguration(context: Context): Single<Boolean> {
        // runBlocking blocks the calling thread until the checks finish, then wraps the already
        // computed answer in a Single.
        return runBlocking(Dispatchers.Default) {
            trySuspendOrNull {
                if (!BiometricLogic.shouldProposeActivation(context, CombinedSession.credentials.userId)) {
                    Single.just(false)
                } else {
                    Single.just(!BiometryDatabaseLogic.exists(context, CombinedSession.credentials.userId))
                }
            } ?: Single.just(false)
        }
    }

    override fun getConfigurationUiFragmentBuilder(): ConfigurationUiFragmentBuilder {
        return object : ConfigurationUiFragmentBuilder {
            override fun build(): SMDBaseFragment {
                return BiometricConfigurationFragment.newInstance(false)
            }
        }
    }
}
