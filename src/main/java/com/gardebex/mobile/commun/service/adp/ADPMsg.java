package com.gardebex.mobile.commun.service.adp;

import com.google.gson.annotations.Expose;

/**
 * A message returned by ADPService in lstMsg: its type, number and text.
 */
public class ADPMsg {

    @Expose
    private TYPE_MESSAGE type;

    @Expose
    private String numero;

    @Expose
    private String message;

    public TYPE_MESSAGE getType() {
        return type;
    }

    public String getNumero() {
        return numero;
    }

    public String getMessage() {
        return message;
    }

    public enum TYPE_MESSAGE {
        MSG_ERREUR,
    }
}
