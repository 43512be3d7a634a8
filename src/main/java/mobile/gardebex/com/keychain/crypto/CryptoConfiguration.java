/*
 * Holds the algorithm names, key size and digest that a crypto object uses both to describe its
 * keystore key and to pick its Cipher. Instances are immutable once built. The Builder starts from
 * AES/CBC/PKCS7 with a 256-bit key and SHA-512, and callers can override each setting.
 */
package mobile.gardebex.com.keychain.crypto;

import android.security.keystore.KeyProperties;

public class CryptoConfiguration {
  public final String cryptoAlgorithm;
  public final String cryptoBlockMode;
  public final String cryptoPaddingMode;
  /**
   * This is the full transformation string passed to Cipher.getInstance, kept apart from the block
   * mode and padding that go into the key spec. The two must name the same mode and padding, or
   * cipher init with the key fails.
   */
  public final String cipherAlgorithm;
  public final String digests;
  public final int keyLength;

  /**
   * cipherAlgorithm comes last in this parameter list, unlike the field order, so positional
   * callers must match this order.
   */
  public CryptoConfiguration(String cryptoAlgorithm, String cryptoBlockMode,
                             String cryptoPaddingMode, String digests, int keyLength, String cipherAlgorithm) {
    this.cryptoAlgorithm = cryptoAlgorithm;
    this.cryptoBlockMode = cryptoBlockMode;
    this.cryptoPaddingMode = cryptoPaddingMode;
    this.cipherAlgorithm = cipherAlgorithm;
    this.digests = digests;
    this.keyLength = keyLength;
  }

  public static class Builder {
    private String cryptoAlgorithm = KeyProperties.KEY_ALGORITHM_AES;
    private String blockMode = KeyProperties.BLOCK_MODE_CBC;
    private String paddingMode = KeyProperties.ENCRYPTION_PADDING_PKCS7;
    private String cipherAlgorithm = KeyProperties.KEY_ALGORITHM_AES + "/" +
        KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;
    private String digests = KeyProperties.DIGEST_SHA512;
    private int keyLength = 256;

    public CryptoConfiguration.Builder setCryptoAlgorithm(final String cryptoAlgorithm) {
      this.cryptoAlgorithm = cryptoAlgorithm;
      return this;
    }

    /**
     * Changing the block mode or padding here does not update cipherAlgorithm. Set that as well,
     * as CryptoAesGcm's default constructor does.
     */
    public CryptoConfiguration.Builder setBlockModeAlgorithm(final String blockMode) {
      this.blockMode = blockMode;
      return this;
    }

    public CryptoConfiguration.Builder setPaddingModeAlgorithm(final String paddingMode) {
      this.paddingMode = paddingMode;
      return this;
    }

    public CryptoConfiguration.Builder setDigests(final String digests) {
      this.digests = digests;
      return this;
    }

    /**
     * The length is in bits.
     */
    public CryptoConfiguration.Builder setKeyLength(final int keyLength) {
      this.keyLength = keyLength;
      return this;
    }

    public CryptoConfiguration.Builder setCipherAlgorithm(final String cipherAlgorithm) {
      this.cipherAlgorithm = cipherAlgorithm;
      return this;
    }

    /**
     * Each call makes a new, independent configuration from the builder's current values, so the
     * builder can be reused.
     */
    public CryptoConfiguration build() {
      return new CryptoConfiguration(this.cryptoAlgorithm, this.blockMode, this.paddingMode, this.digests, this.keyLength, this.cipherAlgorithm);
    }
  }
}
