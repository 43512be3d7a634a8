/*
 * Checked exception for a failed decryption; it keeps the cause, and handlers of
 * GeneralSecurityException also catch it.
 */
package mobile.gardebex.com.keychain.exception;

import java.security.GeneralSecurityException;

public class UnableToDecryptException extends GeneralSecurityException {
    public UnableToDecryptException(Throwable cause) {
        super("Impossible de décrypter l'information avec la configuration spécifiée", cause);
    }
}
