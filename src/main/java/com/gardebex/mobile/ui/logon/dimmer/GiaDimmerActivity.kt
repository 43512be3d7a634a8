/*
 * Serves as a momentary hand-off screen: it sets its layout and an action bar with up navigation
 * and a logon title, then opens LogonActivity and closes itself.
 */
package com.gardebex.mobile.ui.logon.dimmer

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.logon.LogonActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class GiaDimmerActivity : SMDBaseActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(LAYOUT)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.biometry_authentication_logon)
        }

        // The launch is queued on the main thread, so the hand-off runs after onCreate returns,
        // and the new intent carries over the data uri this activity was started with.
        CoroutineScope(Dispatchers.Main).launch {
            Timber.d("Started logon with auth mode COMBINED")

            val intent = Intent(
                this@GiaDimmerActivity,
                LogonActivity::class.java
            ).apply {
                data = this@GiaDimmerActivity.intent.data
            }
            this@GiaDimmerActivity.startActivity(intent)
            // Zero enter and exit animations make the switch unnoticeable, and finish removes this
            // screen so going back does not return to it.
            this@GiaDimmerActivity.overridePendingTransition(0, 0)
            finish()
        }
    }

    companion object {
        @LayoutRes
        private val LAYOUT = R.layout.activity_gia_dimmer
    }
}
