package com.gardebex.mobile

import androidx.appcompat.app.AlertDialog
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.accueil.biometrics.BiometricsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Home's saved accounts (job 17), reached from the start as a member does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class SavedAccountsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        startBackend()
    }

    @After
    fun forgetBiometricChoices() {
        runBlocking { BiometricRepository.deleteAll(app) }
    }

    /** 17: home's "Modifier" lists the saved account; a finger on its delete button (not on the field) removes it. */
    @Test
    fun aSavedAccountIsDeletedFromTheEditList() {
        signIn()
        val userId = CombinedSession.userInfo.idUsager
        val account = CombinedSession.credentials.maskedNumber
        runBlocking { BiometricRepository.activate(app, CombinedSession.credentials, "refresh-token") }
        val home = home()
        waitForTexts(home, account, home.getString(R.string.home_saved_accounts_edit))
        tap(home, home.getString(R.string.home_saved_accounts_edit))

        val edit = started(home, BiometricsActivity::class.java)
        waitForTexts(edit, account)
        val row = edit.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        fingerOn(row.findViewById(R.id.deleteAccount))

        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            ?: throw AssertionError("the delete button asked nothing; the screen shows ${texts(edit)}")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { runBlocking { !BiometricRepository.isActivated(app, userId) } }
        startedIntent(edit) { it.component?.className == HomeActivity::class.java.name && it.getBooleanExtra("user_has_been_deleted", false) }
    }

    /** The launcher on a later run (the province already chosen) and the home it opens. */
    /** A finger put down and lifted at the centre of this view, through the window: the view on top there takes it. */
    private fun fingerOn(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
