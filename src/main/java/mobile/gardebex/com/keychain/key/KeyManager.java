package mobile.gardebex.com.keychain.key;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import mobile.gardebex.com.keychain.exception.BadKeyException;

/**
 * Classe chargée de manipuler les clefs Android
 */
public class KeyManager {

    /**
     * Nom du KeyStore Android
     */
    private final static String ANDROID_KEY_STORE = "AndroidKeyStore";

    private KeyManager() {
        // constructeur caché pour éviter l'instanciation
    }

    /**
     * Créée et retourne une clé à partir d'un KeyGenParameterSpec.
     * @param keySpec KeyGenParameterSpec à appliquer
     * @param algorithm Algorithme de la clé
     * @return Clé créé
     */
    public static Key createKey(KeyGenParameterSpec keySpec, String algorithm) throws IOException, BadKeyException {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);

            // The Android keystore takes no input stream, but load(null) must still run before any
            // lookup.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm, ANDROID_KEY_STORE);
            keyGenerator.init(keySpec);
            // The new key is stored under the spec's alias, so it is read back by that alias
            // rather than returned directly.
            keyGenerator.generateKey();

            return getKey(keySpec.getKeystoreAlias());
        } catch(Exception ex) {
            throw new BadKeyException(ex);
        }
    }

    /**
     * Retourne une clé préexistante à partir de son alias
     * @param keyName Alias de la clé
     * @return Clé préexistante
     */
    public static Key getKey(String keyName) throws IOException, BadKeyException {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            // Keystore keys take no password here, and an unknown alias returns null rather than
            // throwing.
            return keyStore.getKey(keyName, null);
        } catch (Exception ex) {
            throw new BadKeyException(ex);
        }
    }

    /**
     * Supprime une clé du KeyStore à partir de son alias
     * @param keyName Alias de la clé
     */
    public static void deleteKey(String keyName) throws IOException, BadKeyException {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            keyStore.deleteEntry(keyName);
        } catch (Exception ex) {
            throw new BadKeyException(ex);
        }
    }

}
