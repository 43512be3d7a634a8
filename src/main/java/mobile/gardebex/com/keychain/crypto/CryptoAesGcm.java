/*
 * Encrypts and decrypts strings with AES in GCM mode, using keystore keys looked up by alias, and
 * returns ciphertext and IV as unpadded Base64. encrypt builds a key spec, obtains a key from
 * KeyManager, lets the cipher choose a fresh IV and returns both in a CryptoData. decrypt needs
 * that IV, the same alias and the same cipher string to open the value again.
 */
package mobile.gardebex.com.keychain.crypto;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import mobile.gardebex.com.keychain.exception.UnableToDecryptException;
import mobile.gardebex.com.keychain.exception.UnableToEncryptException;
import mobile.gardebex.com.keychain.key.KeyManager;
import mobile.gardebex.com.keychain.model.CryptoData;

@TargetApi(Build.VERSION_CODES.M)
public class CryptoAesGcm implements CryptoInterface {
  private CryptoConfiguration config;

  /**
   * The default setup is AES/GCM/NoPadding with a 128-bit key. GCM needs no padding, and no digest
   * is tied to the key.
   */
  public CryptoAesGcm() {
    this(new CryptoConfiguration.Builder()
        .setBlockModeAlgorithm(KeyProperties.BLOCK_MODE_GCM)
        .setCipherAlgorithm(KeyProperties.KEY_ALGORITHM_AES + "/" +
            KeyProperties.BLOCK_MODE_GCM + "/" +
            KeyProperties.ENCRYPTION_PADDING_NONE)
        .setCryptoAlgorithm(KeyProperties.KEY_ALGORITHM_AES)
        .setKeyLength(128)
        .setPaddingModeAlgorithm(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setDigests(KeyProperties.DIGEST_NONE)
        .build());
  }

  public CryptoAesGcm(CryptoConfiguration config) {
    this.config = config;
  }

  /**
   * Describes a key under the alias that can both encrypt and decrypt, with its modes and size
   * taken from the config. Randomized encryption makes the keystore refuse an IV chosen by the
   * caller. No user authentication is needed to use the key.
   */
  @Override
  public KeyGenParameterSpec generateSecretKeyGenSpec(final String alias) {
    return new KeyGenParameterSpec.Builder(
        alias,
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
    )
        .setBlockModes(config.cryptoBlockMode)
        .setEncryptionPaddings(config.cryptoPaddingMode)
        .setDigests(config.digests)
        .setKeySize(config.keyLength)
        .setRandomizedEncryptionRequired(true)
        .setUserAuthenticationRequired(false)
        .build();
  }

  @Override
  public CryptoData encrypt(final String toEncrypt, final String alias)
      throws UnableToEncryptException {
    try {
      final KeyGenParameterSpec spec = generateSecretKeyGenSpec(alias);
      final Key key = KeyManager.createKey(spec, config.cryptoAlgorithm);
      final Cipher cipher = Cipher.getInstance(config.cipherAlgorithm);
      // No IV is passed here, so the cipher generates one. It must be read with getIV after init
      // and stored, because decrypt cannot work without it.
      cipher.init(Cipher.ENCRYPT_MODE, key);
      final CryptoData data = new CryptoData();
      data.iv = toBase64(cipher.getIV());
      // In GCM the output is the ciphertext with the authentication tag appended, so it is longer
      // than the UTF-8 input.
      data.encryptedValue =
        toBase64(cipher.doFinal(toEncrypt.getBytes(StandardCharsets.UTF_8)));
      return data;
    } catch (Exception e) {
      throw new UnableToEncryptException(e);
    }
  }

  @Override
  public String decrypt(final String toDecrypt, final CryptoData data, final String alias)
      throws UnableToDecryptException {
    try {
      final byte[] iv = fromBase64(data.iv);
      final Key key = KeyManager.getKey(alias);
      final Cipher cipher = Cipher.getInstance(config.cipherAlgorithm);
      // The tag length is 128 bits, the default the cipher used in encrypt, whatever the key length.
      cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
      final byte[] encryptable = fromBase64(toDecrypt);
      // doFinal checks the tag and throws if the ciphertext, IV or key do not match; that error
      // surfaces as UnableToDecryptException.
      final byte[] decrypedValue = cipher.doFinal(encryptable);
      return new String(decrypedValue, StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new UnableToDecryptException(e);
    }
  }

  private String toBase64(final byte[] bytes) {
    // NO_PADDING drops the trailing '=' characters. fromBase64 uses the same flag, so stored
    // values round-trip.
    return Base64.encodeToString(bytes, Base64.NO_PADDING);
  }

  private byte[] fromBase64(final String encoded) {
    return Base64.decode(encoded, Base64.NO_PADDING);
  }
}
