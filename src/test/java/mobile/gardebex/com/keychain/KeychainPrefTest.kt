/*
 * Tests KeychainPref with the in-memory key store provider, which each test installs and empties
 * so no key outlives a test. A saved value should land in the "KeychainPref" shared preferences,
 * next to a "pin_IV" entry and not as clear text, and read back unchanged. Reading an entry never
 * saved, or one whose key is gone, should give null.
 */
package mobile.gardebex.com.keychain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gardebex.stubs.androidkeystore.AndroidKeyStoreProvider
import mobile.gardebex.com.keychain.key.KeyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeychainPrefTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun keyStore() {
        AndroidKeyStoreProvider.install()
        AndroidKeyStoreProvider.forgetAll()
    }

    @Test
    fun storesEncryptedAndReadsBack() {
        KeychainPref(context).saveStringValue("pin", "1234-secret")

        val stored = context.getSharedPreferences("KeychainPref", Context.MODE_PRIVATE)
        assertNotNull(stored.getString("pin_IV", null))
        assertNotEquals("1234-secret", stored.getString("pin", null))
        assertEquals("1234-secret", KeychainPref(context).getStringValue("pin"))
    }

    @Test
    fun unknownEntryOrLostKeyReadsNull() {
        assertNull(KeychainPref(context).getStringValue("never-saved"))

        KeychainPref(context).saveStringValue("token", "abc")
        // The test expects the key alias to be the entry name plus "_KEY".
        KeyManager.deleteKey("token_KEY")
        assertNull(KeychainPref(context).getStringValue("token"))
    }
}
