/*
 * Robolectric tests that drive the chat screen against BackendStandIn, whose JSON state the tests
 * edit to set opening hours, an outage flag and service health. Each test opens the chat through
 * Click2Chat.Builder on a host activity, then builds the activity from the intent the builder
 * started. Server responses arrive asynchronously, so waitFor repeatedly runs the main looper and
 * polls a view condition for up to ten seconds. nextRefresh moves the main looper's clock ahead so
 * that delayed work can run.
 */
package com.gardebex.click2chat

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.click2chat.data.Click2Chat
import com.gardebex.click2chat.data.Click2ChatLanguage
import com.gardebex.click2chat.data.models.ClickToChatSessionInfo
import com.gardebex.stubs.backend.BackendStandIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Hands the chat a member's token, as the app's GIA secondary-token fetch does. */
private class TokenFetch : Click2Chat.GIAFetchSecondaryTokenDI {
    override fun fetchSecondaryToken(activity: AppCompatActivity, callback: (smdToken: String?) -> Unit) {
        // The callback gets a three-part dot-separated token. Its middle part is this claims JSON
        // in URL-safe Base64 without padding or line breaks, and the outer parts are fixed text.
        val claims = """{"https://desj/claims":{"https://desj/idUsager":"U1000001"}}""".toByteArray()
        callback("e30." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".signature")
    }
}

@RunWith(RobolectricTestRunner::class)
class Click2ChatMainActivityTest {

    private lateinit var server: BackendStandIn
    /**
     * Reads the server's live state, so edits made through it change what the chat is served next.
     */
    private val area: JsonObject get() = server.state.getAsJsonObject("click2chat")
    /**
     * Only meaningful after startChat; the tests read it for the transcript and the ended flag.
     */
    private val session: JsonObject get() = area.getAsJsonObject("sessions").getAsJsonObject("chat-1")

    @Before
    fun setUp() {
        server = BackendStandIn.start()
    }

    /**
     * Replaces the destination's hours. Each given day opens from 00:00 to 24:00 and unlisted days
     * get no entry, so calling it with no days leaves the chat closed all week.
     */
    private fun setHours(vararg days: String) {
        val hours = JsonObject()
        days.forEach { hours.add(it, JsonArray().apply { add("00:00"); add("24:00") }) }
        area.getAsJsonObject("destinations").getAsJsonObject("hypothecaire").add("hours", hours)
    }

    private fun openAllWeek() = setHours("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")

    /** Opens the chat as the app does, through the builder, and starts the activity it asks for. */
    private fun launch(tokenFetch: Click2Chat.GIAFetchSecondaryTokenDI? = null): Activity {
        // setup() takes the host through create, start and resume.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sessionInfo = ClickToChatSessionInfo(
            "hypothecaire", "structure-operationnelle", listOf("particulier"),
            server.baseUrl(), "https://www.bank.example/pret", "renouvellement", "mobile"
        )
        // build does not return the chat activity; it starts it from the host, so the intent is
        // read from the host's shadow.
        Click2Chat.Builder(sessionInfo, Click2ChatLanguage.FR, server.baseUrl(), "jeton-acces", "cle-api")
            .apply { tokenFetch?.let { giaFetchTokenDI(it) } }
            .build(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals("com.gardebex.click2chat.ui.Click2ChatMainActivity", intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Built with the started intent so the chat activity gets the builder's extras.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Ten-second limit. Each pass runs the due main-looper tasks, then sleeps 20 ms so
        // background work can progress.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Fails with the awaited description once the limit passes.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * A missing view counts as not visible.
     */
    private fun Activity.visible(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE

    /**
     * Collects the text of every TextView under a view, depth-first; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts a chat with the names from the chat context; the agent joins and greets the member. */
    private fun startChat(): Activity {
        openAllWeek()
        val activity = launch(TokenFetch())
        // With the token fetch set, the start button must show without the name form.
        waitFor("the start button without the name form") {
            activity.visible(R.id.chat_available) && !activity.visible(R.id.firstname_layout)
        }
        activity.findViewById<View>(R.id.start_conversation).performClick()
        // Waits until the agent-name view shows the agent the server assigns.
        waitFor("the agent") { activity.findViewById<TextView>(R.id.agent_name)?.text == "Sophie" }
        return activity
    }

    private fun nextRefresh() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    @Test
    fun builderOpensTheChatWhoseHomeShowsItOpen() {
        openAllWeek()
        val activity = launch()
        // Without a token fetch, the open chat must still show the name form and not the closed
        // view.
        waitFor("the open chat form") { activity.visible(R.id.chat_available) }
        assertTrue(activity.visible(R.id.firstname_layout))
        assertFalse(activity.visible(R.id.chat_unavailable))
    }

    @Test
    fun closedHoursShowTheWeekAndAnOutageShowsTheConnectionError() {
        setHours()
        val closed = launch()
        // With no days listed the chat is closed, yet the hours list still shows seven rows.
        waitFor("the closed chat") { closed.visible(R.id.chat_unavailable) }
        assertFalse(closed.visible(R.id.chat_available))
        assertEquals(7, closed.findViewById<RecyclerView>(R.id.hoursList).adapter?.itemCount)

        openAllWeek()
        // Hours stay open all week here, so the outage flag alone must produce the connection
        // error with the info form hidden.
        area.getAsJsonObject("destinations").getAsJsonObject("hypothecaire").addProperty("outage", true)
        val outage = launch()
        waitFor("the connection error") { outage.visible(R.id.error_message) }
        assertEquals(outage.getString(R.string.click2chat_connection_error), outage.findViewById<TextView>(R.id.error_message).text.toString())
        assertFalse(outage.visible(R.id.info_form_group))
    }

    @Test
    fun startingAChatUsesTheChatContextNames() {
        val activity = startChat()
        // The third transcript entry is the greeting; it must start with the first name from the
        // chat context and then appear in the message list.
        val greeting = session.getAsJsonArray("transcript")[2].asJsonObject["text"].asString
        assertTrue(greeting, greeting.startsWith("Bonjour Camille"))
        waitFor("the greeting on screen") { greeting in texts(activity.findViewById(R.id.messageList)) }
    }

    @Test
    fun aMessageGetsTheAgentsReplyAndABlankOneIsNotSent() {
        val activity = startChat()
        val input = activity.findViewById<EditText>(R.id.messageInputText)
        // Whitespace-only text: after the looper runs, no request ending in /send may appear in
        // the server log.
        input.setText("   ")
        activity.findViewById<View>(R.id.sendButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.log.any { it.endsWith("/send") })

        input.setText("Quel est mon taux?")
        activity.findViewById<View>(R.id.sendButton).performClick()
        waitFor("the message sent") { server.log.any { it.endsWith("/send") } }
        // The agent's reply must quote the sent text in « » once the clock has moved on, and the
        // input must be cleared.
        nextRefresh()
        waitFor("the agent's reply") {
            texts(activity.findViewById(R.id.messageList)).any { it.contains("« Quel est mon taux? »") }
        }
        assertEquals("", input.text.toString())
    }

    @Test
    fun endingTheChatDisconnectsAndCloses() {
        val activity = startChat()
        // Closing asks for confirmation; pressing that dialog's positive button must mark the
        // server session ended and finish the activity.
        activity.findViewById<View>(R.id.close_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the activity to close") { activity.isFinishing }
        assertTrue(session["ended"].asBoolean)
    }

    @Test
    fun aFailedRefreshShowsTheFatalDialog() {
        startChat()
        // Marking the service down in server state must bring up the default fatal alert after the
        // clock moves on.
        area.addProperty("genesysUp", false)
        nextRefresh()
        waitFor("the fatal dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        // The message view is looked up by the platform id inside the dialog and compared with the
        // library's default fatal message.
        assertEquals(message.context.getString(R.string.click2chat_default_fatal_alert_message), message.text.toString())
    }
}
