package com.gardebex.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gardebex.dsd.textarea.DsdTextArea
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.ui.interac.reception.InteracReceptionActivity
import com.gardebex.mobile.ui.launcher.IntentBehaviorInteracActivity
import com.gardebex.mobile.ui.notification.detail.DetailAlerteConfigurationActivity
import com.gardebex.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The native reception of an e-Transfer (JOBS.md 66), from the deposit link as a member follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "w411dp-h2000dp")
class InteracReceptionJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    /** 66: after the right answer, the member declines with a message: the sender's order is declined, the confirmation shows. */
    @Test
    fun aReceivedTransferIsDeclined() {
        signIn()
        val reception = reception()
        waitForTexts(reception, "Alex Roy", "Billets de spectacle")
        tap(reception, reception.getString(R.string.duibouton_continuer))
        waitForTexts(reception, "Nom du chien?")
        reception.findViewById<DsdTextInputField>(R.id.securityQuestionValidationResponseInput).editText.setText("Filou")
        reception.findViewById<View>(R.id.securityQuestionValidationButton).performClick()
        waitFor { reception.findViewById<View>(R.id.reception_confirm_response_decline_button) != null }
        reception.findViewById<View>(R.id.reception_confirm_response_decline_button).performClick()
        waitFor { reception.findViewById<View>(R.id.reception_decline_order_input_message) != null }
        reception.findViewById<DsdTextArea>(R.id.reception_decline_order_input_message).textAreaEditText.setText("Je ne connais pas l'expéditeur")
        reception.findViewById<View>(R.id.reception_decline_order_continue_button).performClick()
        waitFor { texts(reception).any { "Alex Roy" in it && "refusé" in it } }
        waitForTexts(reception, "Virement refusé")
        val order = backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").map { it.asJsonObject }.single { it.get("id").asString == "O-1" }
        assertEquals("DECLINED", order.get("statut").asString)
        assertEquals("Je ne connais pas l'expéditeur", order.get("motifRefus").asString)
    }

    /** The deposit link of O-1 as the browser hands it to the app, followed up to the reception screen. */
    private fun reception(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        var next = Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "/deposeriemt?pID=O-1")).setClass(app, IntentBehaviorInteracActivity::class.java)
        while (true) {
            val controller = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            if (controller.get() is InteracReceptionActivity) return controller.get() as FragmentActivity
            val started = mutableListOf<Intent>()
            waitFor {
                started += generateSequence { shadowOf(app).nextStartedActivity }
                    .filter { it.component?.className != DetailAlerteConfigurationActivity::class.java.name }
                started.isNotEmpty()
            }
            next = started.single()
            if (controller.get().isFinishing) controller.pause().stop().destroy()
        }
    }
}
