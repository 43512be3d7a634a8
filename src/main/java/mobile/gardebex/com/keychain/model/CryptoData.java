package mobile.gardebex.com.keychain.model;

/** Classe de données encryptées et de leur vecteur d'initialisation */
public class CryptoData {
    /**
     * Decryption needs both fields, and each value must keep the IV it was encrypted with.
     */
    public String encryptedValue;
    public String iv;
}
