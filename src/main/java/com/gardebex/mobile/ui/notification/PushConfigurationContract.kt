/*
 * Pairs the push-notification setup screen with its presenter. The view exposes one method per
 * resulting state. The presenter is attached to a view and context, runs the accept, postpone or
 * refuse actions, and is then detached.
 */
package com.gardebex.mobile.ui.notification

import android.content.Context

interface PushConfigurationContract {
    interface View {
        fun toLoadingState()
        fun toLaterState()
        fun toDeclinedState()
        fun toErrorState()
        fun toSuccessState()
        fun finish()
    }

    interface Presenter {
        fun attachView(view: View, context: Context)
        fun detachView()

        fun accepterPush()
        fun reporterPush()
        fun refuserPush()

        suspend fun abonnementNotifications(): Status

        enum class Status {
            SUCCESS,
            DISABLED,
            ERROR
        }
    }
}
