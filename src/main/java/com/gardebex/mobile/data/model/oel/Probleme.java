/*
 * Serializable Gson model of one problem entry: a field name, a TypeMessage category, a number, a
 * message and extra info, each with a getter and setter. OELService reads the type to pick out
 * critical entries and appends header text to the message.
 */
package com.gardebex.mobile.data.model.oel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Probleme implements Serializable {

    @Expose
    private String champ;
    /**
     * Gson maps this from the constant's name. A value with no matching constant becomes null,
     * which the type checks in OELService treat as non-critical.
     */
    @Expose
    private TypeMessage type;
    @Expose
    private String numero;
    @Expose
    private String message;
    @Expose
    private String infoSupplementaire;

    /**
     * OELService uses this to build INFORMATIF entries from response headers, passing empty
     * strings for champ, numero and infoSupplementaire.
     */
    public Probleme(String champ, TypeMessage type, String numero, String message, String infoSupplementaire) {
        this.champ = champ;
        this.type = type;
        this.numero = numero;
        this.message = message;
        this.infoSupplementaire = infoSupplementaire;

    }

    public String getChamp() {
        return champ;
    }

    public void setChamp(String champ) {
        this.champ = champ;
    }

    public TypeMessage getType() {
        return type;
    }

    public void setType(TypeMessage type) {
        this.type = type;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getInfoSupplementaire() {
        return infoSupplementaire;
    }

    public void setInfoSupplementaire(String infoSupplementaire) {
        this.infoSupplementaire = infoSupplementaire;
    }

    @Override
    public String toString() {
        // infoSupplementaire is left out here, so logged text of a Probleme never shows it.
        return "Probleme{" +
                "champ='" + champ + '\'' +
                ", type=" + type +
                ", numero='" + numero + '\'' +
                ", message='" + message + '\'' +
                '}';
    }


    /**
     * OELService treats CRITIQUE and FONCTION_INACTIVE alike as critical. A non-empty list with no
     * such entry is posted as a server error instead.
     */
    public enum TypeMessage {
        GRAVE, CRITIQUE, FONCTION_INACTIVE, ERREUR, CONFIRMATION, INFORMATIF, STATUT, AVERTISSEMENT
    }

}
