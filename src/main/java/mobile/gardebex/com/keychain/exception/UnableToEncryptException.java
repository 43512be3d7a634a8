/*
 * Checked exception for a failed encryption; it carries the underlying cause under one fixed
 * French message.
 */
package mobile.gardebex.com.keychain.exception;

import java.security.GeneralSecurityException;

public class UnableToEncryptException extends GeneralSecurityException {
    public UnableToEncryptException(Throwable cause) {
        super("Impossible de d'encrypter l'information avec la configuration spécifiée", cause);
    }
}
