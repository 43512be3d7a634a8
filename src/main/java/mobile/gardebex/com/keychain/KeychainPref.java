/*
 * Stores strings encrypted in a private SharedPreferences file named "KeychainPref", keeping each
 * ciphertext and its IV as two separate entries. saveStringValue and getStringValue derive the key
 * alias and the IV entry name from the caller's key in the same way. A value can therefore be read
 * back only with the same key and a crypto object of the same kind.
 */
package mobile.gardebex.com.keychain;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import mobile.gardebex.com.keychain.crypto.CryptoInterface;
import mobile.gardebex.com.keychain.crypto.CryptoManager;
import mobile.gardebex.com.keychain.model.CryptoData;

public class KeychainPref {
  /**
   * For key "token", the alias passed to the crypto object is "token_KEY". The IV is kept under
   * "token_IV", and the ciphertext sits under "token" itself.
   */
  private static final String SECRET_PREF = "%s_KEY";
  private static final String IV_PREF = "%s_IV";
  private SharedPreferences preferences;
  private CryptoInterface crypto;

  public KeychainPref(final Context context) {
    this(context, null);
  }

  public KeychainPref(final Context context, final CryptoInterface crypto) {
    preferences = context.getSharedPreferences("KeychainPref", Context.MODE_PRIVATE);
    this.crypto = crypto;
  }

  private String getIV(final String key) {
    return preferences.getString(key, null);
  }

  /**
   * Falls back to the shared default from CryptoManager when the constructor got no crypto object.
   */
  private CryptoInterface getCrypto() {
    return crypto == null ? CryptoManager.getDefaultCrypto() : crypto;
  }

  public void saveStringValue(final String key, final String value) {
    SharedPreferences.Editor editor = preferences.edit();
    try {
      final CryptoData enc =
          getCrypto().encrypt(value, String.format(SECRET_PREF, key));
      editor.putString(key, enc.encryptedValue);
      editor.putString(String.format(IV_PREF, key), enc.iv);
    } catch (Exception e) {
      Log.e("", e.getLocalizedMessage());
      editor.putString(key, null);
      editor.putString(String.format(IV_PREF, key), null);
    }
    editor.apply();
  }

  public String getStringValue(final String key) {
    final CryptoData encryptedData = new CryptoData();
    encryptedData.iv = getIV(String.format(IV_PREF, key));
    try {
      final String encryptedValue = preferences.getString(key, null);
      return getCrypto().decrypt(encryptedValue, encryptedData,
          String.format(SECRET_PREF, key));
    } catch (Exception e) {
      // Any exception from decryption is logged and turned into a null result, so callers never
      // see the exception.
      Log.e("", e.getLocalizedMessage());
      return null;
    }
  }
}
