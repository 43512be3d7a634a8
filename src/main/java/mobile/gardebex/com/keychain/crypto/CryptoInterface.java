/*
 * Contract for a crypto strategy: describe the keystore key for an alias, encrypt a string into
 * ciphertext plus IV, and decrypt it back using that IV and alias.
 */
package mobile.gardebex.com.keychain.crypto;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.RequiresApi;

import mobile.gardebex.com.keychain.exception.UnableToDecryptException;
import mobile.gardebex.com.keychain.exception.UnableToEncryptException;
import mobile.gardebex.com.keychain.model.CryptoData;

public interface CryptoInterface {
  /**
   * Needs API 23, where KeyGenParameterSpec first appears.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  KeyGenParameterSpec generateSecretKeyGenSpec(final String alias);

  CryptoData encrypt(final String toEncrypt, final String alias)
      throws UnableToEncryptException;

  String decrypt(final String toDecrypt, CryptoData data, final String alias)
      throws UnableToDecryptException;
}
