/*
 * Static holder for crypto objects: one default, built lazily as a CryptoAesGcm, plus a map of
 * objects registered by alias.
 */
package mobile.gardebex.com.keychain.crypto;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class CryptoManager {
  private static CryptoInterface sCryptoDefault;
  private static Map<String, CryptoInterface> sCryptos = new HashMap<>();

  @TargetApi(Build.VERSION_CODES.M)
  public static CryptoInterface getDefaultCrypto() {
    // The default is created on first request and then reused. After setDefaultCrypto(null), the
    // next call builds a fresh CryptoAesGcm.
    if (sCryptoDefault == null) {
      sCryptoDefault = new CryptoAesGcm();
    }
    return sCryptoDefault;
  }

  @TargetApi(Build.VERSION_CODES.M)
  public static void setDefaultCrypto(final CryptoInterface crypto) {
    sCryptoDefault = crypto;
  }

  /**
   * Returns null for an alias that was never registered. Registering the same alias again replaces
   * the earlier object.
   */
  public static CryptoInterface getCrypto(final String alias) {
    return sCryptos.get(alias);
  }

  public static void setCrypto(final String alias, final CryptoInterface crypto) {
    sCryptos.put(alias, crypto);
  }

  private CryptoManager() {}
}
