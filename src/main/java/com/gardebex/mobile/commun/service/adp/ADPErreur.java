/*
 * Gson model of one error in an ADP response, holding a type, a number and a message.
 * ADPServiceReponse builds ERR_TIMEOUT instances from timeout messages.
 */
package com.gardebex.mobile.commun.service.adp;

import com.google.gson.annotations.Expose;

public class ADPErreur {

    @Expose
    private TYPE_ERREUR type;

    @Expose
    private String numero;

    @Expose
    private String message;

    /**
     * The type stays null when only a number and a message are given.
     */
    public ADPErreur(String numero, String message) {
        this.type = null;
        this.numero = numero;
        this.message = message;
    }

    /**
     * traiterMessageTimeout starts from this instance and fills its fields through the setters.
     */
    public ADPErreur() {
        this("", "");
    }

    public ADPErreur(TYPE_ERREUR type, String numero, String message) {
        this.type = type;
        this.numero = numero;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public TYPE_ERREUR getType() {
        return type;
    }

    public void setType(TYPE_ERREUR type) {
        this.type = type;
    }

    /**
     * Error categories. ERR_TIMEOUT is the one assigned when timeout messages are turned into
     * errors.
     */
    public enum TYPE_ERREUR {
        ERR_GRAVE,
        ERR_CRITIQUE,
        ERR_SESSION,
        ERR_MODELE,
        ERR_FONCTIONINACTIVE,
        ERR_TIMEOUT,
    }

}
