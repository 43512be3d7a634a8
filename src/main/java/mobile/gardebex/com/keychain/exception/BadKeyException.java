/*
 * Checked exception for key failures; it keeps the cause beside a fixed French message.
 */
package mobile.gardebex.com.keychain.exception;

import java.security.GeneralSecurityException;

public class BadKeyException extends GeneralSecurityException {
    public BadKeyException(Throwable cause) {
        super("Erreur de clé", cause);
    }
}
